/*
 * Maps two names to fields of ResourceIdsA, so their values are set in that class, not here.
 */
package app.res;

/** Animation resource ids. */
public final class AnimResources {
    public static final int tt_dislike_animation_dismiss = ResourceIdsA.attrOne;

    public static final int tt_dislike_animation_show = ResourceIdsA.attrTwo;
}
