package ads;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.Hpf_SplashScreen;

import adnetwork.AdNetwork;
import adnetwork.InterstitialAd;
import utils.AdController;

/**
 * Puts an interstitial in front of the next screen, and fills native-ad containers. Every request
 * uses the AppKey fetched by Hpf_SplashScreen and the stored personalized choice, both read at
 * request time.
 */
public class InterstitialAdManager {

    private final Activity activity;
    /** Show the interstitial as soon as it loads; when false it waits for proceed(). */
    private final boolean showOnLoad;
    private final Intent next;
    /** Finish the activity after starting the next screen. */
    private final boolean finishAfter;
    private final AdController controller;

    /** Requested and not yet shown or failed; null when there is nothing to wait for. */
    private InterstitialAd interstitial;
    /** proceed() ran while the interstitial was still loading. */
    private boolean proceedPending;

    public InterstitialAdManager(Activity activity, boolean showOnLoad, Intent next, boolean finishAfter,
                                 AdController controller) {
        this.activity = activity;
        this.showOnLoad = showOnLoad;
        this.next = next;
        this.finishAfter = finishAfter;
        this.controller = controller;
    }

    /** For native ads only: there is no next screen. */
    public InterstitialAdManager(Activity activity, AdController controller) {
        this(activity, false, null, false, controller);
    }

    private AdNetwork network() {
        return new AdNetwork(activity, Hpf_SplashScreen.appKey,
                ConsentPreferences.isPersonalizedAdsEnabled(activity));
    }

    public void loadInterstitial() {
        interstitial = network().loadInterstitial(new InterstitialAd.Listener() {
            @Override
            public void onAdLoaded() {
                if (showOnLoad || proceedPending) {
                    showInterstitial();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                interstitial = null;
                if (proceedPending) {
                    controller.end();
                    startNext();
                }
            }

            @Override
            public void onAdClosed() {
                startNext();
            }
        });
    }

    /**
     * Moves on to the next screen, behind the interstitial when one was requested: shown now if it
     * has loaded, or as soon as it loads.
     */
    public void proceed() {
        if (interstitial == null) {
            controller.end();
            startNext();
        } else if (interstitial.isLoaded()) {
            showInterstitial();
        } else {
            proceedPending = true;
        }
    }

    /** size is "SMALL" or "MEDIUM". */
    public void showNativeAd(LinearLayout container, String size) {
        container.addView(network().createNativeAdView(size));
        container.setVisibility(View.VISIBLE);
        controller.end();
    }

    private void showInterstitial() {
        InterstitialAd ad = interstitial;
        interstitial = null;
        proceedPending = false;
        controller.end();
        ad.show(activity);
    }

    private void startNext() {
        activity.startActivity(next);
        if (finishAfter) {
            activity.finish();
        }
    }
}
