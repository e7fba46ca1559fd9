/*
 * Holds integer style resource ids as static constants with no behaviour of their own, so any code
 * that needs one of these styles reads the matching field here.
 */
package app.res;

/** Style resource ids. */
public final class StyleResources {
    /**
     * The values rise by exactly one from the first constant to the last, so each id is unique and
     * no two names point at the same style.
     */
    public static final int EditTextStyle = 2131886081;

    public static final int Theme_Dialog_TTDownload = 2131886082;

    public static final int Theme_Dialog_TTDownloadOld = 2131886083;

    public static final int quick_option_dialog = 2131886084;

    public static final int tt_Widget_ProgressBar_Horizontal = 2131886085;

    public static final int tt_back_view = 2131886086;

    public static final int tt_custom_dialog = 2131886087;

    public static final int tt_dislikeDialog = 2131886088;

    public static final int tt_dislikeDialogAnimation = 2131886089;

    public static final int tt_dislikeDialog_new = 2131886090;

    public static final int tt_full_screen = 2131886091;

    public static final int tt_full_screen_interaction = 2131886092;

    public static final int tt_landing_page = 2131886093;

    public static final int tt_privacy_dialogTheme = 2131886094;

    public static final int tt_ss_popup_toast_anim = 2131886095;

    public static final int tt_wg_insert_dialog = 2131886096;

    public static final int tt_widget_gifView = 2131886097;
}
