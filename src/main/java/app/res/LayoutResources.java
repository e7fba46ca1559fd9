/*
 * Holds 51 layout-id literals that rise by one in declaration order, from 2131361840 to
 * 2131361890, so each is distinct and a field equals 2131361840 plus its place in the list minus
 * one. The names run in sorted order. Being literal static final ints, they are compile-time
 * constants, copied into whatever class reads them when it is compiled.
 */
package app.res;

/** Layout resource ids. */
public final class LayoutResources {
    /**
     * Lowest value; tt_activity_website, three fields on, is 2131361840 + 3 = 2131361843.
     */
    public static final int tt_activity_ttlandingpage = 2131361840;

    public static final int tt_activity_ttlandingpage_playable = 2131361841;

    public static final int tt_activity_videolandingpage = 2131361842;

    public static final int tt_activity_website = 2131361843;

    public static final int tt_backup_ad = 2131361844;

    public static final int tt_backup_ad1 = 2131361845;

    public static final int tt_backup_ad2 = 2131361846;

    public static final int tt_backup_ad_round_top_right = 2131361847;

    public static final int tt_backup_banner_layout1 = 2131361848;

    public static final int tt_backup_banner_layout2 = 2131361849;

    public static final int tt_backup_banner_layout3 = 2131361850;

    public static final int tt_backup_banner_layout4 = 2131361851;

    /**
     * Sorts right after tt_backup_banner_layout4 because its name extends that one, and so takes
     * the next value, 2131361852.
     */
    public static final int tt_backup_banner_layout4_video = 2131361852;

    public static final int tt_backup_draw = 2131361853;

    public static final int tt_backup_feed_horizontal = 2131361854;

    public static final int tt_backup_feed_img_group = 2131361855;

    public static final int tt_backup_feed_img_small = 2131361856;

    public static final int tt_backup_feed_vertical = 2131361857;

    public static final int tt_backup_feed_video = 2131361858;

    public static final int tt_backup_full_reward = 2131361859;

    public static final int tt_backup_insert_layout1 = 2131361860;

    public static final int tt_backup_insert_layout2 = 2131361861;

    public static final int tt_backup_insert_layout2_3 = 2131361862;

    public static final int tt_backup_insert_layout2_image_1_1 = 2131361863;

    public static final int tt_backup_insert_layout3 = 2131361864;

    /**
     * The digits in names such as this one are part of the name only; the seven tt_backup_insert
     * fields take 2131361860 to 2131361866 purely from their sorted places.
     */
    public static final int tt_backup_insert_layout3_2_image_191_1 = 2131361865;

    public static final int tt_backup_insert_layout3_2_image_1_1 = 2131361866;

    public static final int tt_browser_download_layout = 2131361867;

    public static final int tt_browser_titlebar = 2131361868;

    public static final int tt_browser_titlebar_for_dark = 2131361869;

    public static final int tt_custom_dailog_layout = 2131361870;

    public static final int tt_dialog_listview_item = 2131361871;

    public static final int tt_dislike_dialog_layout = 2131361872;

    public static final int tt_insert_ad_layout = 2131361873;

    public static final int tt_install_dialog_layout = 2131361874;

    public static final int tt_native_video_ad_view = 2131361875;

    public static final int tt_native_video_img_cover_layout = 2131361876;

    /**
     * The 600_150 and 600_300 in these two names play no part in their values, 2131361877 and
     * 2131361878, which come only from their positions.
     */
    public static final int tt_pangle_ad_banner_layout_600_150 = 2131361877;

    public static final int tt_pangle_ad_banner_layout_600_300 = 2131361878;

    public static final int tt_pangle_ad_instersitial_layout_2_3 = 2131361879;

    public static final int tt_pangle_ad_instersitial_layout_3_2 = 2131361880;

    public static final int tt_pangle_ad_instersitial_layout_3_2_1_1 = 2131361881;

    public static final int tt_pangle_native_image_video_layout = 2131361882;

    public static final int tt_privacy_dialog = 2131361883;

    public static final int tt_splash_view = 2131361884;

    public static final int tt_video_ad_cover_layout = 2131361885;

    public static final int tt_video_detail_layout = 2131361886;

    public static final int tt_video_draw_btn_layout = 2131361887;

    public static final int tt_video_play_layout_for_live = 2131361888;

    public static final int tt_video_traffic_tip = 2131361889;

    /**
     * Highest value, field 51: 2131361840 + 50 = 2131361890.
     */
    public static final int tt_video_traffic_tips_layout = 2131361890;
}
