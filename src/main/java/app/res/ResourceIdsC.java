package app.res;

/** Dimension resource ids. */
public final class ResourceIdsC {
    /**
     * Defines four int constants whose values run one apart, from 2131165793 to 2131165796.
     */
    public static final int sizeOne = 2131165793;

    public static final int sizeTwo = 2131165794;

    public static final int sizeThree = 2131165795;

    public static final int sizeFour = 2131165796;
}
