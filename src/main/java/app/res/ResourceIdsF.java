package app.res;

/** Layout resource ids. */
public final class ResourceIdsF {
    public static final int single = 2131361839;
}
