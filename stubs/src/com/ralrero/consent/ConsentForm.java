// Stand-in for the consent library (not served by any registry): the consent dialog, written from this app's calls.
package com.ralrero.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * Asks whether ads may be personalized. The answer is stored as the consent status and passed to
 * onConsentFormClosed.
 */
public class ConsentForm {

    public static class Builder {
        private final Context context;
        private ConsentFormListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(context, listener);
        }
    }

    private final Context context;
    private final ConsentFormListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    private ConsentForm(Context context, ConsentFormListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        loaded = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentFormLoaded();
            }
        });
    }

    public void showAsActivity() {
        new AlertDialog.Builder(context)
                .setTitle("Personalised ads")
                .setMessage("May we use your data to show you personalised ads? You can change this later in the settings.")
                .setCancelable(false)
                .setPositiveButton("Personalized", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        answer(Consent.Status.PERSONALIZED);
                    }
                })
                .setNegativeButton("Non-personalized", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        answer(Consent.Status.NON_PERSONALIZED);
                    }
                })
                .show();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentFormOpened();
            }
        });
    }

    private void answer(final Consent.Status status) {
        ConsentManager.storeStatus(context, status);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentFormClosed(new Consent(status));
            }
        });
    }
}
