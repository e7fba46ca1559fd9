/*
 * Binds four names to ResourceIdsC fields sizeOne to sizeFour in declaration order, so the values
 * are set in that class.
 */
package app.res;

/** Dimension resource ids. */
public final class DimenResources {
    public static final int tt_video_container_maxheight = ResourceIdsC.sizeOne;

    public static final int tt_video_container_minheight = ResourceIdsC.sizeTwo;

    public static final int tt_video_cover_padding_horizon = ResourceIdsC.sizeThree;

    public static final int tt_video_cover_padding_vertical = ResourceIdsC.sizeFour;
}
