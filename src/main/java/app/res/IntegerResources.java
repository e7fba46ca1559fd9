package app.res;

/** Integer resource ids. */
public final class IntegerResources {
    public static final int tt_video_progress_max = 2131427329;
}
