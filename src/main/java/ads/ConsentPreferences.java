package ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored ad-consent answer. The personalized choice is a single value written both by
 * the consent flow and by the settings switch.
 */
public class ConsentPreferences {

    private static final String PREFS_NAME = "ad_consent";
    private static final String KEY_RESOLVED = "consent_resolved";
    private static final String KEY_PERSONALIZED = "personalized_ads";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isConsentResolved(Context context) {
        return prefs(context).getBoolean(KEY_RESOLVED, false);
    }

    public static void setConsentResolved(Context context, boolean resolved) {
        prefs(context).edit().putBoolean(KEY_RESOLVED, resolved).apply();
    }

    public static void setPersonalized(Context context, boolean personalized) {
        prefs(context).edit().putBoolean(KEY_PERSONALIZED, personalized).apply();
    }

    public static boolean isPersonalizedAdsEnabled(Context context) {
        return prefs(context).getBoolean(KEY_PERSONALIZED, true);
    }
}
