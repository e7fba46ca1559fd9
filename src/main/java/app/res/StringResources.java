/*
 * Points each string name at its own ResourceIdsH field, so the numbers are set in that class and
 * this one only fixes which name reads which field. The 125 references all name different
 * ResourceIdsH fields, though whether those hold distinct values is decided there. The suffixes
 * follow no single sequence: single letters, plain numbers, underscore pairs such as 2_0 and 2_1,
 * and letters followed by 0 or 1 are mixed, so a field's suffix cannot be worked out from its
 * position and has to be read from its own declaration.
 */
package app.res;

/** String resource ids. */
public final class StringResources {
    /**
     * ad, app_name, no_thank_you, star_4_8 and yes_i_agree are the only names without the tt_
     * prefix; the first four take stringa to stringd, and yes_i_agree, the last field, takes
     * stringu1.
     */
    public static final int ad = ResourceIdsH.stringa;

    public static final int app_name = ResourceIdsH.stringb;

    public static final int no_thank_you = ResourceIdsH.stringc;

    /**
     * The digits in star_4_8 belong to the name; its value comes only from stringd.
     */
    public static final int star_4_8 = ResourceIdsH.stringd;

    /**
     * Starts the numbered run string1 to string14, which ends at tt_auto_play_cancel_text.
     */
    public static final int tt_00_00 = ResourceIdsH.string1;

    public static final int tt_ad = ResourceIdsH.string2;

    public static final int tt_ad_clicked_text = ResourceIdsH.string3;

    public static final int tt_ad_close_text = ResourceIdsH.string4;

    public static final int tt_ad_data_error = ResourceIdsH.string5;

    public static final int tt_ad_logo_txt = ResourceIdsH.string6;

    public static final int tt_ad_showed_text = ResourceIdsH.string7;

    public static final int tt_adslot_empty = ResourceIdsH.string8;

    public static final int tt_adslot_id_error = ResourceIdsH.string9;

    public static final int tt_adslot_size_empty = ResourceIdsH.string10;

    public static final int tt_adtype_not_match_rit = ResourceIdsH.string11;

    public static final int tt_app_empty = ResourceIdsH.string12;

    public static final int tt_app_name = ResourceIdsH.string13;

    public static final int tt_auto_play_cancel_text = ResourceIdsH.string14;

    /**
     * This field breaks the numbered run with strings, and tt_click_to_replay below does the same
     * with stringu, between string15 and string16.
     */
    public static final int tt_banner_ad_load_image_error = ResourceIdsH.strings;

    public static final int tt_cancel = ResourceIdsH.string15;

    public static final int tt_click_to_replay = ResourceIdsH.stringu;

    public static final int tt_comment_num = ResourceIdsH.string16;

    public static final int tt_comment_num_backup = ResourceIdsH.string17;

    public static final int tt_comment_score = ResourceIdsH.string18;

    public static final int tt_confirm_download = ResourceIdsH.string19;

    public static final int tt_confirm_download_have_app_name = ResourceIdsH.string20;

    /**
     * From here the suffixes run stringA to stringZ over 26 consecutive fields, ending at
     * tt_error_verify_reward.
     */
    public static final int tt_content_type = ResourceIdsH.stringA;

    public static final int tt_count_down_view = ResourceIdsH.stringB;

    public static final int tt_dislike_header_tv_back = ResourceIdsH.stringC;

    public static final int tt_dislike_header_tv_title = ResourceIdsH.stringD;

    public static final int tt_error_access_method_pass = ResourceIdsH.stringE;

    public static final int tt_error_ad_able_false_msg = ResourceIdsH.stringF;

    public static final int tt_error_ad_sec_false_msg = ResourceIdsH.stringG;

    public static final int tt_error_ad_type = ResourceIdsH.stringH;

    public static final int tt_error_adtype_differ = ResourceIdsH.stringI;

    public static final int tt_error_apk_sign_check_error = ResourceIdsH.stringJ;

    public static final int tt_error_code_adcount_error = ResourceIdsH.stringK;

    public static final int tt_error_code_click_event_error = ResourceIdsH.stringL;

    public static final int tt_error_image_size = ResourceIdsH.stringM;

    public static final int tt_error_media_id = ResourceIdsH.stringN;

    public static final int tt_error_media_type = ResourceIdsH.stringO;

    public static final int tt_error_new_register_limit = ResourceIdsH.stringP;

    public static final int tt_error_origin_ad_error = ResourceIdsH.stringQ;

    public static final int tt_error_package_name = ResourceIdsH.stringR;

    public static final int tt_error_redirect = ResourceIdsH.stringS;

    public static final int tt_error_request_invalid = ResourceIdsH.stringT;

    public static final int tt_error_slot_id_app_id_differ = ResourceIdsH.stringU;

    public static final int tt_error_splash_ad_type = ResourceIdsH.stringV;

    public static final int tt_error_union_os_error = ResourceIdsH.stringW;

    public static final int tt_error_union_sdk_too_old = ResourceIdsH.stringX;

    public static final int tt_error_unknow = ResourceIdsH.stringY;

    public static final int tt_error_verify_reward = ResourceIdsH.stringZ;

    public static final int tt_feedback_experience_text = ResourceIdsH.stringa0;

    public static final int tt_feedback_submit_text = ResourceIdsH.stringb0;

    public static final int tt_feedback_thank_text = ResourceIdsH.stringc0;

    public static final int tt_frequent_call_erroe = ResourceIdsH.stringd0;

    /**
     * Starts the underscore pairs, 2_0 and 2_1 up to 12_0 and 12_1 on tt_postiveBtnText, 22 fields
     * in all.
     */
    public static final int tt_full_screen_skip_tx = ResourceIdsH.string2_0;

    public static final int tt_get_reward = ResourceIdsH.string2_1;

    public static final int tt_init_setting_config_not_complete = ResourceIdsH.string3_0;

    public static final int tt_insert_ad_load_image_error = ResourceIdsH.string3_1;

    public static final int tt_label_cancel = ResourceIdsH.string4_0;

    public static final int tt_label_ok = ResourceIdsH.string4_1;

    public static final int tt_lack_android_manifest_configuration = ResourceIdsH.string5_0;

    public static final int tt_load_creative_icon_error = ResourceIdsH.string5_1;

    public static final int tt_load_creative_icon_response_error = ResourceIdsH.string6_0;

    public static final int tt_load_failed_text = ResourceIdsH.string6_1;

    public static final int tt_load_success_text = ResourceIdsH.string7_0;

    public static final int tt_msgPlayable = ResourceIdsH.string7_1;

    public static final int tt_negtiveBtnBtnText = ResourceIdsH.string8_0;

    public static final int tt_negtive_txt = ResourceIdsH.string8_1;

    public static final int tt_net_error = ResourceIdsH.string9_0;

    public static final int tt_no_ad = ResourceIdsH.string9_1;

    public static final int tt_no_ad_parse = ResourceIdsH.string10_0;

    public static final int tt_no_network = ResourceIdsH.string10_1;

    public static final int tt_parse_fail = ResourceIdsH.string11_0;

    public static final int tt_permission_denied = ResourceIdsH.string11_1;

    public static final int tt_playable_btn_play = ResourceIdsH.string12_0;

    public static final int tt_postiveBtnText = ResourceIdsH.string12_1;

    /**
     * stringA0 to stringZ0 cover the 26 fields from here through tt_tip.
     */
    public static final int tt_postiveBtnTextPlayable = ResourceIdsH.stringA0;

    public static final int tt_postive_txt = ResourceIdsH.stringB0;

    public static final int tt_reder_ad_load_timeout = ResourceIdsH.stringC0;

    public static final int tt_render_diff_template_invalid = ResourceIdsH.stringD0;

    public static final int tt_render_fail_meta_invalid = ResourceIdsH.stringE0;

    public static final int tt_render_fail_template_parse_error = ResourceIdsH.stringF0;

    public static final int tt_render_fail_timeout = ResourceIdsH.stringG0;

    public static final int tt_render_fail_unknown = ResourceIdsH.stringH0;

    public static final int tt_render_main_template_invalid = ResourceIdsH.stringI0;

    public static final int tt_render_render_parse_error = ResourceIdsH.stringJ0;

    public static final int tt_request_body_error = ResourceIdsH.stringK0;

    public static final int tt_request_pb_error = ResourceIdsH.stringL0;

    public static final int tt_reward_feedback = ResourceIdsH.stringM0;

    public static final int tt_reward_msg = ResourceIdsH.stringN0;

    public static final int tt_reward_screen_skip_tx = ResourceIdsH.stringO0;

    public static final int tt_reward_video_show_error = ResourceIdsH.stringP0;

    public static final int tt_ror_code_show_event_error = ResourceIdsH.stringQ0;

    public static final int tt_skip_ad_time_text = ResourceIdsH.stringR0;

    public static final int tt_splash_ad_load_image_error = ResourceIdsH.stringS0;

    public static final int tt_splash_cache_expired_error = ResourceIdsH.stringT0;

    public static final int tt_splash_cache_parse_error = ResourceIdsH.stringU0;

    public static final int tt_splash_not_have_cache_error = ResourceIdsH.stringV0;

    public static final int tt_splash_skip_tv = ResourceIdsH.stringW0;

    public static final int tt_sys_error = ResourceIdsH.stringX0;

    public static final int tt_template_load_fail = ResourceIdsH.stringY0;

    public static final int tt_tip = ResourceIdsH.stringZ0;

    /**
     * This field and the four below take stringa1 to stringe1; the field after them reads
     * string2_1_1 instead of a lettered suffix, and stringg1 follows.
     */
    public static final int tt_toast_ad_on_rewarded = ResourceIdsH.stringa1;

    public static final int tt_toast_later_download = ResourceIdsH.stringb1;

    public static final int tt_toast_no_ad = ResourceIdsH.stringc1;

    public static final int tt_toast_start_loading = ResourceIdsH.stringd1;

    public static final int tt_toast_tiktok_ad_failed = ResourceIdsH.stringe1;

    /**
     * tt_get_reward reads string2_1 while this field reads string2_1_1; the two suffixes differ
     * only by the trailing _1, so check both when editing either.
     */
    public static final int tt_txt_skip = ResourceIdsH.string2_1_1;

    public static final int tt_unlike = ResourceIdsH.stringg1;

    public static final int tt_video_bytesize = ResourceIdsH.stringh1;

    public static final int tt_video_bytesize_M = ResourceIdsH.stringi1;

    public static final int tt_video_bytesize_MB = ResourceIdsH.stringj1;

    public static final int tt_video_continue_play = ResourceIdsH.stringk1;

    public static final int tt_video_dial_phone = ResourceIdsH.stringl1;

    public static final int tt_video_download_apk = ResourceIdsH.stringm1;

    public static final int tt_video_mobile_go_detail = ResourceIdsH.stringn1;

    /**
     * This field and tt_video_retry_des_txt read string13_1 and string14_1, set between stringn1
     * and stringq1; IdResources also has a tt_video_retry_des, so keep the class prefix where both
     * are used.
     */
    public static final int tt_video_retry_des = ResourceIdsH.string13_1;

    public static final int tt_video_retry_des_txt = ResourceIdsH.string14_1;

    public static final int tt_video_without_wifi_tips = ResourceIdsH.stringq1;

    public static final int tt_wap_empty = ResourceIdsH.stringr1;

    public static final int tt_web_title_default = ResourceIdsH.strings1;

    public static final int tt_will_play = ResourceIdsH.stringt1;

    /**
     * Last field; it reads stringu1, which ends the stringq1 to stringu1 run.
     */
    public static final int yes_i_agree = ResourceIdsH.stringu1;
}
