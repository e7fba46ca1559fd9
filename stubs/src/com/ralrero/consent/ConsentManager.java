// Stand-in for the consent library (not served by any registry): the stored consent status, written from this app's calls.
package com.ralrero.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralrero.consent.exception.ConsentManagerException;

/**
 * Keeps the user's answer in the library's own preferences. UNKNOWN until the consent form has
 * been answered.
 */
public class ConsentManager {

    private static final String PREFS_NAME = "ralrero_consent";
    private static final String KEY_STATUS = "status";

    private final Context context;

    private ConsentManager(Context context) {
        this.context = context;
    }

    /** All state lives in the preferences, so a fresh manager is as good as a kept one. */
    public static ConsentManager getInstance(Context context) {
        return new ConsentManager(context.getApplicationContext());
    }

    /** Answers the stored consent on the main looper, or fails when no app key is given. */
    public void requestConsentInfoUpdate(final String appKey, final ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appKey)) {
                    listener.onFailedToUpdateConsentInfo(new ConsentManagerException("missing app key"));
                } else {
                    listener.onConsentInfoUpdated(new Consent(readStatus(context)));
                }
            }
        });
    }

    public Consent.ShouldShow shouldShowConsentDialog() {
        return readStatus(context) == Consent.Status.UNKNOWN ? Consent.ShouldShow.TRUE : Consent.ShouldShow.FALSE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    static Consent.Status readStatus(Context context) {
        return Consent.Status.valueOf(prefs(context).getString(KEY_STATUS, Consent.Status.UNKNOWN.name()));
    }

    static void storeStatus(Context context, Consent.Status status) {
        prefs(context).edit().putString(KEY_STATUS, status.name()).apply();
    }
}
