/*
 * Gives each drawable name the value of its own ResourceIdsD field, so the numbers are set in that
 * class and this one only fixes which name reads which field. The 117 fields here read 117
 * differently named ResourceIdsD fields, but whether those hold distinct numbers depends on
 * ResourceIdsD alone. The suffixes run drawablea to drawablez, then drawableA to drawableZ, then
 * the same two alphabets with a 0, then drawablea1 to drawablem1, following the sorted names in
 * order, so a field's suffix can be worked out from its place in the list. These fields are
 * compile-time constants, copied into callers and usable as switch case labels, only if the
 * ResourceIdsD fields they read are constants too.
 */
package app.res;

/** Drawable resource ids. */
public final class DrawableResources {
    /**
     * First of the 117 fields; it reads drawablea, and each following field reads the next suffix
     * in the scheme.
     */
    public static final int tt_ad_backup_bg_top_right = ResourceIdsD.drawablea;

    public static final int tt_ad_backup_bk = ResourceIdsD.drawableb;

    public static final int tt_ad_backup_bk2 = ResourceIdsD.drawablec;

    public static final int tt_ad_cover_btn_begin_bg = ResourceIdsD.drawabled;

    public static final int tt_ad_cover_btn_draw_begin_bg = ResourceIdsD.drawablee;

    public static final int tt_ad_download_progress_bar_horizontal = ResourceIdsD.drawablef;

    /**
     * IdResources also declares a tt_ad_logo, so code that uses both must qualify each by its
     * class; static imports of both classes would make the bare name ambiguous.
     */
    public static final int tt_ad_logo = ResourceIdsD.drawableg;

    public static final int tt_ad_logo_background = ResourceIdsD.drawableh;

    public static final int tt_ad_logo_new = ResourceIdsD.drawablei;

    public static final int tt_ad_skip_btn_bg = ResourceIdsD.drawablej;

    public static final int tt_back_video = ResourceIdsD.drawablek;

    public static final int tt_backup_btn_1 = ResourceIdsD.drawablel;

    public static final int tt_backup_btn_2 = ResourceIdsD.drawablem;

    public static final int tt_browser_download_selector = ResourceIdsD.drawablen;

    public static final int tt_browser_progress_style = ResourceIdsD.drawableo;

    public static final int tt_circle_solid_mian = ResourceIdsD.drawablep;

    public static final int tt_close_move_detail = ResourceIdsD.drawableq;

    public static final int tt_close_move_details_normal = ResourceIdsD.drawabler;

    public static final int tt_close_move_details_pressed = ResourceIdsD.drawables;

    public static final int tt_comment_tv = ResourceIdsD.drawablet;

    public static final int tt_custom_dialog_bg = ResourceIdsD.drawableu;

    public static final int tt_detail_video_btn_bg = ResourceIdsD.drawablev;

    public static final int tt_dislike_bottom_seletor = ResourceIdsD.drawablew;

    public static final int tt_dislike_cancle_bg_selector = ResourceIdsD.drawablex;

    public static final int tt_dislike_dialog_bg = ResourceIdsD.drawabley;

    /**
     * Field 26, so it closes the lower-case run with drawablez; the next field starts again at
     * upper-case drawableA as field 27.
     */
    public static final int tt_dislike_icon = ResourceIdsD.drawablez;

    public static final int tt_dislike_icon2 = ResourceIdsD.drawableA;

    public static final int tt_dislike_middle_seletor = ResourceIdsD.drawableB;

    public static final int tt_dislike_top_bg = ResourceIdsD.drawableC;

    public static final int tt_dislike_top_seletor = ResourceIdsD.drawableD;

    public static final int tt_download_corner_bg = ResourceIdsD.drawableE;

    public static final int tt_draw_back_bg = ResourceIdsD.drawableF;

    public static final int tt_enlarge_video = ResourceIdsD.drawableG;

    public static final int tt_forward_video = ResourceIdsD.drawableH;

    public static final int tt_install_bk = ResourceIdsD.drawableI;

    public static final int tt_install_btn_bk = ResourceIdsD.drawableJ;

    public static final int tt_leftbackbutton_titlebar_photo_preview = ResourceIdsD.drawableK;

    public static final int tt_leftbackicon_selector = ResourceIdsD.drawableL;

    public static final int tt_leftbackicon_selector_for_dark = ResourceIdsD.drawableM;

    public static final int tt_lefterbackicon_titlebar = ResourceIdsD.drawableN;

    public static final int tt_lefterbackicon_titlebar_for_dark = ResourceIdsD.drawableO;

    public static final int tt_lefterbackicon_titlebar_press = ResourceIdsD.drawableP;

    public static final int tt_lefterbackicon_titlebar_press_for_dark = ResourceIdsD.drawableQ;

    public static final int tt_mute = ResourceIdsD.drawableR;

    public static final int tt_mute_btn_bg = ResourceIdsD.drawableS;

    public static final int tt_new_pause_video = ResourceIdsD.drawableT;

    public static final int tt_new_pause_video_press = ResourceIdsD.drawableU;

    public static final int tt_new_play_video = ResourceIdsD.drawableV;

    public static final int tt_normalscreen_loading = ResourceIdsD.drawableW;

    public static final int tt_pangle_ad_banner_logo_bg = ResourceIdsD.drawableX;

    public static final int tt_pangle_ad_close_btn_bg = ResourceIdsD.drawableY;

    /**
     * Field 52, which is 26 + 26, so it closes the upper-case run with drawableZ; the next field
     * opens the 0-suffixed run with drawablea0.
     */
    public static final int tt_pangle_ad_close_drawable = ResourceIdsD.drawableZ;

    public static final int tt_pangle_ad_logo_bg = ResourceIdsD.drawablea0;

    public static final int tt_pangle_ad_mute_btn_bg = ResourceIdsD.drawableb0;

    public static final int tt_pangle_ad_ratingbar_style = ResourceIdsD.drawablec0;

    public static final int tt_pangle_banner_btn_bg = ResourceIdsD.drawabled0;

    public static final int tt_pangle_btn_bg = ResourceIdsD.drawablee0;

    public static final int tt_pangle_close_icon = ResourceIdsD.drawablef0;

    public static final int tt_pangle_logo_red = ResourceIdsD.drawableg0;

    public static final int tt_pangle_star_empty_bg = ResourceIdsD.drawableh0;

    public static final int tt_pangle_star_full_bg = ResourceIdsD.drawablei0;

    public static final int tt_play_movebar_textpage = ResourceIdsD.drawablej0;

    public static final int tt_playable_btn_bk = ResourceIdsD.drawablek0;

    public static final int tt_playable_progress_style = ResourceIdsD.drawablel0;

    public static final int tt_privacy_back_icon = ResourceIdsD.drawablem0;

    public static final int tt_privacy_bg = ResourceIdsD.drawablen0;

    public static final int tt_privacy_btn_bg = ResourceIdsD.drawableo0;

    public static final int tt_privacy_webview_bg = ResourceIdsD.drawablep0;

    public static final int tt_refreshing_video_textpage = ResourceIdsD.drawableq0;

    public static final int tt_refreshing_video_textpage_normal = ResourceIdsD.drawabler0;

    public static final int tt_refreshing_video_textpage_pressed = ResourceIdsD.drawables0;

    public static final int tt_reward_countdown_bg = ResourceIdsD.drawablet0;

    public static final int tt_reward_dislike_icon = ResourceIdsD.drawableu0;

    public static final int tt_reward_full_new_bar_bg = ResourceIdsD.drawablev0;

    public static final int tt_reward_full_new_bar_btn_bg = ResourceIdsD.drawablew0;

    public static final int tt_reward_full_video_backup_btn_bg = ResourceIdsD.drawablex0;

    public static final int tt_reward_video_download_btn_bg = ResourceIdsD.drawabley0;

    /**
     * Field 78, which is 52 + 26, ends the lower-case 0 run at drawablez0, and tt_seek_thumb below
     * starts drawableA0.
     */
    public static final int tt_seek_progress = ResourceIdsD.drawablez0;

    public static final int tt_seek_thumb = ResourceIdsD.drawableA0;

    public static final int tt_seek_thumb_fullscreen = ResourceIdsD.drawableB0;

    public static final int tt_seek_thumb_fullscreen_press = ResourceIdsD.drawableC0;

    /**
     * The normal, pressed, fullscreen and selector thumb fields around here each read a separate
     * ResourceIdsD field; their names are the only thing that groups them.
     */
    public static final int tt_seek_thumb_fullscreen_selector = ResourceIdsD.drawableD0;

    public static final int tt_seek_thumb_normal = ResourceIdsD.drawableE0;

    public static final int tt_seek_thumb_press = ResourceIdsD.drawableF0;

    public static final int tt_shadow_btn_back = ResourceIdsD.drawableG0;

    public static final int tt_shadow_btn_back_withoutnight = ResourceIdsD.drawableH0;

    public static final int tt_shadow_fullscreen_top = ResourceIdsD.drawableI0;

    public static final int tt_shadow_lefterback_titlebar = ResourceIdsD.drawableJ0;

    public static final int tt_shadow_lefterback_titlebar_press = ResourceIdsD.drawableK0;

    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = ResourceIdsD.drawableL0;

    public static final int tt_shadow_lefterback_titlebar_withoutnight = ResourceIdsD.drawableM0;

    public static final int tt_shrink_fullscreen = ResourceIdsD.drawableN0;

    public static final int tt_shrink_video = ResourceIdsD.drawableO0;

    public static final int tt_skip_text_bg = ResourceIdsD.drawableP0;

    public static final int tt_splash_mute = ResourceIdsD.drawableQ0;

    public static final int tt_splash_unmute = ResourceIdsD.drawableR0;

    public static final int tt_star_empty_bg = ResourceIdsD.drawableS0;

    public static final int tt_star_full_bg = ResourceIdsD.drawableT0;

    public static final int tt_stop_movebar_textpage = ResourceIdsD.drawableU0;

    public static final int tt_suggestion_logo = ResourceIdsD.drawableV0;

    /**
     * IdResources has a tt_titlebar_close as well; a bare tt_titlebar_close does not say which one
     * is meant, so keep the class prefix.
     */
    public static final int tt_titlebar_close = ResourceIdsD.drawableW0;

    public static final int tt_titlebar_close_drawable = ResourceIdsD.drawableX0;

    public static final int tt_titlebar_close_for_dark = ResourceIdsD.drawableY0;

    /**
     * Field 104, which is 78 + 26, closes the upper-case 0 run with drawableZ0; from the next
     * field the suffix ends in 1 and restarts at drawablea1.
     */
    public static final int tt_titlebar_close_press = ResourceIdsD.drawableZ0;

    public static final int tt_titlebar_close_press_for_dark = ResourceIdsD.drawablea1;

    public static final int tt_titlebar_close_seletor = ResourceIdsD.drawableb1;

    public static final int tt_titlebar_close_seletor_for_dark = ResourceIdsD.drawablec1;

    public static final int tt_unmute = ResourceIdsD.drawabled1;

    public static final int tt_video_black_desc_gradient = ResourceIdsD.drawablee1;

    /**
     * IdResources also declares tt_video_close, and tt_video_progress below has a twin there too,
     * so both need the class prefix wherever the two classes meet.
     */
    public static final int tt_video_close = ResourceIdsD.drawablef1;

    public static final int tt_video_close_drawable = ResourceIdsD.drawableg1;

    public static final int tt_video_loading_progress_bar = ResourceIdsD.drawableh1;

    public static final int tt_video_progress = ResourceIdsD.drawablei1;

    public static final int tt_video_progress_drawable = ResourceIdsD.drawablej1;

    public static final int tt_video_traffic_continue_play_bg = ResourceIdsD.drawablek1;

    public static final int tt_white_lefterbackicon_titlebar = ResourceIdsD.drawablel1;

    /**
     * Last field, 117: drawablem1 is the 13th letter in the 1-suffixed run, since 104 + 13 = 117.
     */
    public static final int tt_white_lefterbackicon_titlebar_press = ResourceIdsD.drawablem1;
}
