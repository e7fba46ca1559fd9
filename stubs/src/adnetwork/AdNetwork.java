// Stand-in for the ad network SDK (not served by any registry): interstitial requests and native-ad views, written from this app's calls.
package adnetwork;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One ad network session, set up with the app's key and whether ads may be personalized.
 */
public class AdNetwork {

    private final Context context;
    private final String appKey;
    private final boolean personalized;

    public AdNetwork(Context context, String appKey, boolean personalized) {
        this.context = context;
        this.appKey = appKey;
        this.personalized = personalized;
    }

    /**
     * Requests an interstitial. The answer comes later on the main looper: loaded, or failed when
     * no app key was given.
     */
    public InterstitialAd loadInterstitial(final InterstitialAd.Listener listener) {
        final InterstitialAd ad = new InterstitialAd(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appKey)) {
                    listener.onAdFailed("missing app key");
                } else {
                    ad.markLoaded();
                    listener.onAdLoaded();
                }
            }
        });
        return ad;
    }

    /**
     * A labelled native-ad view. size is "SMALL" or "MEDIUM"; MEDIUM is the taller one.
     */
    public View createNativeAdView(String size) {
        boolean medium = "MEDIUM".equals(size);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) ((medium ? 250 : 100) * density)));

        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextSize(20);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        view.addView(label);

        TextView info = new TextView(context);
        info.setText((medium ? "medium" : "small") + " native ad, "
                + (personalized ? "personalized" : "non-personalized"));
        view.addView(info);
        return view;
    }
}
