/*
 * Holds 148 view-id literals that rise by exactly one in declaration order, from 2131297041 on the
 * first field to 2131297188 on tt_video_traffic_tip_tv, so every value is distinct and any field
 * equals 2131297041 plus its place in the list minus one. The names are sorted, with the three
 * fields lacking the tt_ prefix sorting ahead of all tt_ names. As literal static final ints these
 * are compile-time constants: Java copies them into each reading class at compile time, so a
 * change needs those classes rebuilt, and they can serve as switch case labels, which also needs
 * the distinct values these have.
 */
package app.res;

/** View id resource ids. */
public final class IdResources {
    public static final int pangle_banner_root_view = 2131297041;

    public static final int ratio_frame_layout = 2131297042;

    public static final int ratio_image_view = 2131297043;

    /**
     * tt_ad_close is field 4, so its value is 2131297041 + 3 = 2131297044.
     */
    public static final int tt_ad_close = 2131297044;

    /**
     * DrawableResources also has a tt_ad_logo; the two are separate fields in separate classes,
     * and only the class prefix tells them apart.
     */
    public static final int tt_ad_logo = 2131297045;

    public static final int tt_ad_logo_layout = 2131297046;

    public static final int tt_ad_website = 2131297047;

    public static final int tt_backup_draw_bg = 2131297048;

    public static final int tt_backup_logoLayout = 2131297049;

    public static final int tt_battery_time_layout = 2131297050;

    public static final int tt_browser_download_btn = 2131297051;

    public static final int tt_browser_download_btn_stub = 2131297052;

    public static final int tt_browser_progress = 2131297053;

    public static final int tt_browser_titlebar_dark_view_stub = 2131297054;

    public static final int tt_browser_titlebar_view_stub = 2131297055;

    public static final int tt_browser_webview = 2131297056;

    public static final int tt_browser_webview_loading = 2131297057;

    /**
     * Opens the tt_bu_ block, which runs to tt_bu_video_score_bar at 2131297080, so it spans
     * 2131297080 - 2131297058 + 1 = 23 consecutive values.
     */
    public static final int tt_bu_close = 2131297058;

    public static final int tt_bu_desc = 2131297059;

    public static final int tt_bu_dislike = 2131297060;

    public static final int tt_bu_download = 2131297061;

    public static final int tt_bu_icon = 2131297062;

    public static final int tt_bu_img = 2131297063;

    public static final int tt_bu_img_1 = 2131297064;

    public static final int tt_bu_img_2 = 2131297065;

    public static final int tt_bu_img_3 = 2131297066;

    public static final int tt_bu_img_container = 2131297067;

    public static final int tt_bu_img_content = 2131297068;

    public static final int tt_bu_name = 2131297069;

    public static final int tt_bu_score = 2131297070;

    public static final int tt_bu_score_bar = 2131297071;

    public static final int tt_bu_title = 2131297072;

    public static final int tt_bu_total_title = 2131297073;

    public static final int tt_bu_video_container = 2131297074;

    public static final int tt_bu_video_container_inner = 2131297075;

    public static final int tt_bu_video_icon = 2131297076;

    public static final int tt_bu_video_name1 = 2131297077;

    public static final int tt_bu_video_name2 = 2131297078;

    public static final int tt_bu_video_score = 2131297079;

    public static final int tt_bu_video_score_bar = 2131297080;

    public static final int tt_column_line = 2131297081;

    public static final int tt_dislike_header_back = 2131297082;

    public static final int tt_dislike_header_tv = 2131297083;

    public static final int tt_dislike_line1 = 2131297084;

    public static final int tt_dislike_title_content = 2131297085;

    public static final int tt_filer_words_lv = 2131297086;

    public static final int tt_filer_words_lv_second = 2131297087;

    public static final int tt_group_image1 = 2131297088;

    public static final int tt_group_image2 = 2131297089;

    public static final int tt_group_image3 = 2131297090;

    public static final int tt_image = 2131297091;

    public static final int tt_image_layout = 2131297092;

    public static final int tt_info_layout = 2131297093;

    public static final int tt_insert_ad_img = 2131297094;

    public static final int tt_insert_ad_logo = 2131297095;

    public static final int tt_insert_ad_text = 2131297096;

    public static final int tt_insert_dislike_icon_img = 2131297097;

    public static final int tt_insert_express_ad_fl = 2131297098;

    public static final int tt_install_btn_no = 2131297099;

    public static final int tt_install_btn_yes = 2131297100;

    public static final int tt_install_content = 2131297101;

    public static final int tt_install_title = 2131297102;

    public static final int tt_item_arrow = 2131297103;

    public static final int tt_item_tv = 2131297104;

    public static final int tt_layout_image_group = 2131297105;

    public static final int tt_main_image = 2131297106;

    public static final int tt_message = 2131297107;

    public static final int tt_native_video_container = 2131297108;

    public static final int tt_native_video_frame = 2131297109;

    public static final int tt_native_video_img_cover = 2131297110;

    public static final int tt_native_video_img_cover_viewStub = 2131297111;

    public static final int tt_native_video_img_id = 2131297112;

    public static final int tt_native_video_layout = 2131297113;

    public static final int tt_native_video_play = 2131297114;

    public static final int tt_native_video_titlebar = 2131297115;

    /**
     * tt_positive further down is 2131297132, which is 16 above this 2131297116, because the 15
     * names sorting between them take the values in between.
     */
    public static final int tt_negtive = 2131297116;

    public static final int tt_pangle_ad_btn = 2131297117;

    public static final int tt_pangle_ad_close_layout = 2131297118;

    public static final int tt_pangle_ad_content = 2131297119;

    public static final int tt_pangle_ad_content_layout = 2131297120;

    public static final int tt_pangle_ad_icon = 2131297121;

    public static final int tt_pangle_ad_icon_adapter = 2131297122;

    public static final int tt_pangle_ad_image_layout = 2131297123;

    public static final int tt_pangle_ad_logo = 2131297124;

    public static final int tt_pangle_ad_main_img = 2131297125;

    public static final int tt_pangle_ad_root = 2131297126;

    public static final int tt_pangle_ad_score = 2131297127;

    public static final int tt_pangle_ad_score_num = 2131297128;

    public static final int tt_pangle_ad_title = 2131297129;

    public static final int tt_playable_ad_close = 2131297130;

    public static final int tt_playable_ad_close_layout = 2131297131;

    public static final int tt_positive = 2131297132;

    public static final int tt_privacy_accept_btn = 2131297133;

    public static final int tt_privacy_back = 2131297134;

    public static final int tt_privacy_back_layout = 2131297135;

    public static final int tt_privacy_introduce_msg = 2131297136;

    public static final int tt_privacy_reject_btn = 2131297137;

    public static final int tt_privacy_webview = 2131297138;

    public static final int tt_rl_download = 2131297139;

    public static final int tt_root_view = 2131297140;

    public static final int tt_score_val = 2131297141;

    public static final int tt_splash_ad_gif = 2131297142;

    public static final int tt_splash_express_container = 2131297143;

    public static final int tt_splash_skip_btn = 2131297144;

    public static final int tt_splash_video_ad_mute = 2131297145;

    public static final int tt_splash_video_container = 2131297146;

    public static final int tt_title = 2131297147;

    public static final int tt_titlebar_back = 2131297148;

    /**
     * DrawableResources has a tt_titlebar_close too, so keep the class prefix whenever both
     * classes are in use.
     */
    public static final int tt_titlebar_close = 2131297149;

    public static final int tt_titlebar_title = 2131297150;

    public static final int tt_video_ad_bottom_layout = 2131297151;

    public static final int tt_video_ad_button = 2131297152;

    public static final int tt_video_ad_button_draw = 2131297153;

    public static final int tt_video_ad_close = 2131297154;

    public static final int tt_video_ad_cover = 2131297155;

    public static final int tt_video_ad_cover_center_layout = 2131297156;

    public static final int tt_video_ad_cover_center_layout_draw = 2131297157;

    public static final int tt_video_ad_covers = 2131297158;

    public static final int tt_video_ad_finish_cover_image = 2131297159;

    public static final int tt_video_ad_full_screen = 2131297160;

    public static final int tt_video_ad_logo_image = 2131297161;

    public static final int tt_video_ad_name = 2131297162;

    public static final int tt_video_ad_replay = 2131297163;

    public static final int tt_video_back = 2131297164;

    public static final int tt_video_btn_ad_image_tv = 2131297165;

    /**
     * tt_video_close and tt_video_progress below share their names with DrawableResources fields,
     * and the same qualifying rule applies.
     */
    public static final int tt_video_close = 2131297166;

    public static final int tt_video_current_time = 2131297167;

    public static final int tt_video_draw_layout_viewStub = 2131297168;

    public static final int tt_video_fullscreen_back = 2131297169;

    public static final int tt_video_loading_cover_image = 2131297170;

    public static final int tt_video_loading_progress = 2131297171;

    public static final int tt_video_loading_retry = 2131297172;

    public static final int tt_video_loading_retry_layout = 2131297173;

    public static final int tt_video_play = 2131297174;

    public static final int tt_video_progress = 2131297175;

    public static final int tt_video_retry = 2131297176;

    /**
     * StringResources also has a tt_video_retry_des; the two are separate fields that share only
     * the name.
     */
    public static final int tt_video_retry_des = 2131297177;

    public static final int tt_video_seekbar = 2131297178;

    public static final int tt_video_time_left_time = 2131297179;

    public static final int tt_video_time_play = 2131297180;

    public static final int tt_video_title = 2131297181;

    public static final int tt_video_top_layout = 2131297182;

    public static final int tt_video_top_title = 2131297183;

    public static final int tt_video_traffic_continue_play_btn = 2131297184;

    public static final int tt_video_traffic_continue_play_tv = 2131297185;

    public static final int tt_video_traffic_tip_layout = 2131297186;

    public static final int tt_video_traffic_tip_layout_viewStub = 2131297187;

    /**
     * Last and highest value: 2131297041 + 147 = 2131297188. A field appended after it keeps the
     * run unbroken only by taking 2131297189.
     */
    public static final int tt_video_traffic_tip_tv = 2131297188;
}
