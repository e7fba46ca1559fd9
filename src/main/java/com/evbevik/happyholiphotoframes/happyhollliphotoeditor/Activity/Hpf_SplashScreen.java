/*
 * Decides where the app starts and loads its remote settings first. On platforms newer than
 * Lollipop it checks storage permission. When online, it POSTs the package name to a parameter
 * endpoint and stores the reply in static fields here, in AppConfig and in
 * TabToStartActivity.appItems. It then goes through the consent flow or straight to the
 * interstitial handoff to TabToStartActivity. Offline it waits 2000 ms and hands off without
 * fetching, while a failed request or reply starts TabToStartActivity directly and finishes. The
 * static appConfig is read later by the other screens, so it must be built here before they run.
 */
package com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity;

import utils.AdConfig;
import utils.AdController;
import utils.AppConfig;
import utils.ConnectivityChecker;
import utils.LocalAppItem;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ads.ConsentPreferences;
import ads.InterstitialAdManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralrero.consent.Consent;
import com.ralrero.consent.ConsentForm;
import com.ralrero.consent.ConsentFormListener;
import com.ralrero.consent.ConsentInfoUpdateListener;
import com.ralrero.consent.ConsentManager;
import com.ralrero.consent.exception.ConsentManagerException;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Ad.TabToStartActivity;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.R;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Hpf_SplashScreen extends AppCompatActivity {

    /**
     * Overwritten by the last "AppKey" in the reply and passed to the consent manager, so a
     * consent lookup without a successful fetch uses the initial value.
     */
    public static String appKey = "";
    public String paramUrl = AppConfig.baseUrl + "/appmanage/paramlocal.php";
    public static int splashDelay = 2000;
    /**
     * Shared with TabToStartActivity and Lestgo_Activity, which call its isNativeEnabled and
     * isGameZopEnabled without creating one themselves.
     */
    public static AdConfig appConfig;

    public RequestQueue mQueue;
    public StringRequest paramsRequest;

    public Context context;
    public Activity activity;

    public InterstitialAdManager interstitialAdManager;
    /**
     * Target of every exit path: the fallback starts it directly, and openTabToStart hands it to
     * the interstitial manager.
     */
    public Intent i_start;
    /**
     * Built lazily by loadConsentForm and kept for this activity instance, so a second call reuses
     * the same form.
     */
    public ConsentForm consentForm;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        i_start = new Intent(getApplicationContext(), TabToStartActivity.class);
        context = this;
        activity = this;

        try {


            // Built before any branch so openTabToStart has a config even on offline paths that
            // never fetch; it is rebuilt after a successful fetch.
            appConfig = new AdConfig(AppConfig.checkAd);

            // Only newer platforms check storage permission; older ones skip it and test
            // connectivity with isNetworkConnected instead of isInternetAvailable.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                if (hasStoragePermission()) {
                    if (ConnectivityChecker.isInternetAvailable(this)) {
                        fetchAppParams();
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                openTabToStart();
                            }
                        }, 2000);
                    }
                } else {
                    // Without permission the flow pauses here and continues in
                    // onRequestPermissionsResult.
                    requestStoragePermission();
                }
            } else {
                if (ConnectivityChecker.isNetworkConnected(getApplicationContext())) {
                    fetchAppParams();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openTabToStart();
                        }
                    }, 2000);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the one used by requestStoragePermission.
        if (requestCode == 1) {
            // Both requested permissions must be granted here, though hasStoragePermission accepts
            // either one. A denial finishes the activity without opening any next screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (ConnectivityChecker.isInternetAvailable(getApplicationContext())) {
                    fetchAppParams();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openTabToStart();
                        }
                    }, 2000);
                }
            } else {
                finish();
            }
        }
    }

    public final void routeByConsent() {
        // Once consent is stored as resolved, later launches skip the consent request and hand off
        // at once.
        if (ConsentPreferences.isConsentResolved(this)) {
            openTabToStart();
        } else {
            requestConsentInfo();
        }
    }


    public final boolean hasStoragePermission() {
        // Either permission alone counts as granted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    public final void fetchAppParams() {
        // Creates a new queue on each call; onDestroy stops the latest one.
        mQueue = Volley.newRequestQueue(this);
        paramsRequest = new StringRequest(Request.Method.POST, paramUrl,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String s) {
                        try {
                            JSONObject obj = new JSONObject(s);
                            JSONArray dataArray = obj.getJSONArray("data");
                            // Each element overwrites the same static fields, so the last entry
                            // wins. Routing runs once after the loop, also for an empty "data" array.
                            for (int j = 0; j < dataArray.length(); j++) {
                                JSONObject appData = dataArray.getJSONObject(j);
                                appKey = appData.getString("AppKey");
                                // "TIMER_AD" must parse as an int; a value that does not goes on
                                // as malformed JSON does, below.
                                splashDelay = Integer.parseInt(appData.getString("TIMER_AD"));
                                AppConfig.checkAd =appData.getString("checkAd");
                                AppConfig.moreAppsUrl= appData.getString("more_apps");
                                AppConfig.gameZopUrl= appData.getString("game_zop_url");
                                AppConfig.qurekaUrl= appData.getString("qureka_url");

                                JSONArray localAds = appData.getJSONArray("localads");
                                TabToStartActivity.appItems.clear();
                                for (int i1 = 0; i1 < localAds.length(); i1++) {
                                    JSONObject localAd = localAds.getJSONObject(i1);
                                    String packagename = localAd.getString("package_name");
                                    String appname = localAd.getString("app_name");
                                    String appicon = localAd.getString("app_icon");
                                    LocalAppItem appItem = new LocalAppItem();
                                    appItem.setAppName(appname);
                                    appItem.setAppIcon(appicon);
                                    appItem.setPackageName(packagename);
                                    // The shared static list is cleared above, so a second
                                    // fetch in the same process replaces the items.
                                    TabToStartActivity.appItems.add(appItem);
                                }

                            }
                            // Rebuilt from the fetched checkAd so routing uses server values. The
                            // consent step is needed only when interstitial or native ads are on.
                            appConfig = new AdConfig(AppConfig.checkAd);
                            if (appConfig.isInterstitialEnabled() || appConfig.isNativeEnabled()) {
                                routeByConsent();
                            } else {
                                openTabToStart();
                            }
                        } catch (JSONException | NumberFormatException e) {
                            // A malformed reply or a non-numeric "TIMER_AD" starts the next screen
                            // directly, bypassing the ad manager and consent.
                            startActivity(i_start);
                            finish();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors, and the ParseError from parseNetworkResponse, end the
                // same way as a malformed reply.
                startActivity(i_start);
                finish();
            }

        }) {
            // Caches the response: refreshed after six hours, expired after twelve.
            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                try {
                    // The body is decoded with the charset from the response headers; an
                    // unsupported charset is caught below.
                    String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);

                    // With no usable cache headers parseCacheHeaders returns null, so a fresh
                    // entry is filled in by hand.
                    if (entry == null) {
                        entry = new Cache.Entry();
                    }
                    long now = System.currentTimeMillis();

                    // 6 × 3,600,000 = 21,600,000 ms and 12 × 3,600,000 = 43,200,000 ms, both
                    // within int range before widening to long.
                    long sixHours = (6 * (60 * 60 * 1000));
                    long twelveHours = (12 * (60 * 60 * 1000));

                    entry.data = response.data;


                    // Past softTtl Volley returns the cached reply and refreshes it in the
                    // background; past ttl it goes to the network again.
                    entry.softTtl = now + sixHours;
                    entry.ttl = now + twelveHours;


                    // Date and Last-Modified are copied only when present, and the header map is
                    // kept with the entry.
                    String headerValue = response.headers.get("Date");
                    if (headerValue != null) {
                        entry.serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
                    }
                    headerValue = response.headers.get("Last-Modified");
                    if (headerValue != null) {
                        entry.lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
                    }
                    entry.responseHeaders = response.headers;

                    return Response.success(jsonString, entry);
                } catch (UnsupportedEncodingException e) {
                    // Turned into an error response, so onErrorResponse runs.
                    return Response.error(new ParseError(e));
                }


            }
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // The POST body holds only the package name, which selects this app's settings on
                // the server.
                params.put("packagename", getPackageName());
                return params;
            }
        };


        mQueue.add(paramsRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each fetch starts its own queue, so its dispatcher threads end with this screen.
        if (mQueue != null) {
            mQueue.stop();
        }
    }


    public void openTabToStart() {
        // A new AdController is begun on every handoff.
        AdController ad = new AdController(this);
        ad.begin();
        interstitialAdManager = new InterstitialAdManager(this,  false, i_start, true, ad);
        // An interstitial is loaded only when enabled, but proceed runs in both cases, so the
        // handoff never depends on the ad.
        if (appConfig.isInterstitialEnabled()) {
            interstitialAdManager.loadInterstitial();
        }
        interstitialAdManager.proceed();
    }


    public final void requestStoragePermission() {
        // Asks for both storage permissions together under request code 1.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
    }

    public final void requestConsentInfo() {
        final ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.requestConsentInfoUpdate(appKey, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(Consent consent) {
                // When a dialog is needed, the result is stored later by the form listener instead
                // of here.
                if (consentManager.shouldShowConsentDialog() == Consent.ShouldShow.TRUE) {
                    loadConsentForm();
                } else {
                    // An UNKNOWN status is stored as resolved and personalized.
                    if (consent.getStatus() == Consent.Status.UNKNOWN) {
                        ConsentPreferences.setConsentResolved(Hpf_SplashScreen.this, true);
                        ConsentPreferences.setPersonalized(Hpf_SplashScreen.this, true);
                    } else  {
                        boolean status = consent.getStatus() == Consent.Status.PERSONALIZED;
                        ConsentPreferences.setConsentResolved(Hpf_SplashScreen.this, true);
                        ConsentPreferences.setPersonalized(Hpf_SplashScreen.this, status);
                    }
                    openTabToStart();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(ConsentManagerException e) {
                // Failure leaves consent unresolved, so routeByConsent asks again on the next
                // launch, while ads meanwhile use personalized mode.
                ConsentPreferences.setConsentResolved(Hpf_SplashScreen.this, false);
                ConsentPreferences.setPersonalized(Hpf_SplashScreen.this, true);
                openTabToStart();
            }
        });
    }

    public final void loadConsentForm() {
        if (consentForm == null) {
            consentForm = new ConsentForm.Builder(this)
                    .withListener(new ConsentFormListener() {
                        @Override
                        public void onConsentFormLoaded() {
                            // The form opens as soon as it finishes loading after load() below.
                            consentForm.showAsActivity();
                        }

                        @Override
                        public void onConsentFormOpened() {

                        }

                        @Override
                        public void onConsentFormClosed(Consent consent) {
                            boolean status = consent.getStatus() == Consent.Status.PERSONALIZED;
                            ConsentPreferences.setConsentResolved(Hpf_SplashScreen.this, true);
                            ConsentPreferences.setPersonalized(Hpf_SplashScreen.this, status);
                            openTabToStart();
                        }

                        @Override
                        public void onConsentFormError(ConsentManagerException e) {
                            // A form error still marks consent resolved and personalized, so it is
                            // not asked again.
                            ConsentPreferences.setConsentResolved(Hpf_SplashScreen.this, true);
                            ConsentPreferences.setPersonalized(Hpf_SplashScreen.this, true);
                            openTabToStart();
                        }
                    })
                    .build();
        }
        // A form that is already loaded is shown at once; otherwise load() runs and
        // onConsentFormLoaded shows it.
        if (consentForm.isLoaded()) {
            consentForm.showAsActivity();
        } else {
            consentForm.load();
        }
    }
}
