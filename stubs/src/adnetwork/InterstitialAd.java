// Stand-in for the ad network SDK (not served by any registry): a full-screen interstitial, written from this app's calls.
package adnetwork;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * An interstitial handed out by AdNetwork.loadInterstitial. It can be shown once, after it has
 * loaded; a tap closes it.
 */
public class InterstitialAd {

    public interface Listener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdClosed();
    }

    private final Listener listener;
    private boolean loaded;

    InterstitialAd(Listener listener) {
        this.listener = listener;
    }

    void markLoaded() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad as a full-screen dialog; onAdClosed follows when it is closed. */
    public void show(Activity activity) {
        loaded = false;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextSize(72);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(label);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onAdClosed();
            }
        });
        dialog.show();
    }
}
