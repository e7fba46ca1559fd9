package theme;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.R;

/** Colour resources of the consent view: border and tint, and the circle's fill. */
public final class ConsentColors {
    public static final int border = R.color.consent_border;
    public static final int fill = R.color.consent_fill;
}
