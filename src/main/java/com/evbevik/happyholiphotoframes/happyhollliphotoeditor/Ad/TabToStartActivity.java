/*
 * First screen after the splash handoff. It shows a small native ad and a bouncing game tile when
 * the splash config enables them, and lists the promoted apps in a three-column grid. The start
 * button opens Lestgo_Activity. On the first launch after install it stores a flag and POSTs the
 * package name to a download counter; later launches send nothing. Back must be pressed twice
 * within 2000 ms to leave.
 */
package com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Ad;

import utils.AdController;
import utils.AppConfig;
import utils.LocalAppAdapter;
import utils.LocalAppItem;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.InterstitialAdManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.Hpf_SplashScreen;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TabToStartActivity extends AppCompatActivity {
    /**
     * Static so the splash screen can fill it before this screen exists; Lestgo_Activity reads the
     * same list.
     */
    public static ArrayList<LocalAppItem> appItems = new ArrayList<>();

    public LinearLayout gameZopLayout;
    public ImageView getStartedButton;
    public RecyclerView localRecyclerView;
    public AdController adController;
    public RequestQueue mQueue;
    public StringRequest downloadCountRequest;

    /**
     * Set by the first back press and cleared 2000 ms later by a posted runnable.
     */
    public boolean exitPending = false;

    /**
     * Key of the first-run flag in a preferences file named after the package.
     */
    public static String installFlagKey = "new_install";

    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
            return;
        }
        // The first press only arms exit and shows a hint; a second press before the delayed reset
        // calls super and leaves.
        exitPending = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                exitPending = false;
            }
        }, 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        adController = new AdController(this);
        adController.begin();

        if (Hpf_SplashScreen.appConfig.isNativeEnabled()) {
            InterstitialAdManager interstitialAdManager = new InterstitialAdManager( this, adController);
            LinearLayout nativeAdsListView = findViewById(R.id.nativeAdsListView);
            interstitialAdManager.showNativeAd(nativeAdsListView, "SMALL");
        } else {
            adController.end();
        }

        gameZopLayout = findViewById(R.id.game_zop);
        // The tile is made visible and animated only when the config enables it.
        if (Hpf_SplashScreen.appConfig.isGameZopEnabled()) {
            gameZopLayout.setVisibility(View.VISIBLE);
            startGameZopBounce();
        }
        getStartedButton = findViewById(R.id.btn_getStarted);
        localRecyclerView = findViewById(R.id.local_recycle_view);
        localRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        // markFirstInstall returns false only while the flag is unset, so the count is sent once
        // per stored preferences.
        if (!markFirstInstall(this)) {
            sendDownloadCount();
        }
        getStartedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TabToStartActivity.this, Lestgo_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }

        });

        LocalAppAdapter localAppAdapter = new LocalAppAdapter( getApplicationContext(), appItems);
        localRecyclerView.setAdapter(localAppAdapter);
        localAppAdapter.notifyDataSetChanged();
    }


    // Returns whether the install flag was already set, and sets it if it was not.
    public static boolean markFirstInstall(Context context) {
        // The flag reads false when never written, which marks a first run.
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        boolean firstRun = prefs.getBoolean(installFlagKey, false);
        if (!firstRun) {
            // commit writes synchronously, so the flag is stored before the count request is
            // queued.
            prefs.edit().putBoolean(installFlagKey, true).commit();
        }
        return firstRun;
    }

    public void startGameZopBounce() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each finished bounce starts a new one, so the tile keeps bouncing while shown.
                startGameZopBounce();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        gameZopLayout.startAnimation(animation);

        // The click listener is set again on every bounce cycle and replaces the previous one with
        // the same behaviour.
        gameZopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                int colorInt = ContextCompat.getColor(getApplicationContext(), R.color.colorAccent);
                builder.setToolbarColor(colorInt);
                builder.addDefaultShareMenuItem();

                CustomTabsIntent customTabsIntent = builder.build();
                // The custom tab is pinned to the Chrome package and opens the game URL fetched by
                // the splash screen.
                customTabsIntent.intent.setPackage("com.android.chrome");
                // NEW_TASK is needed because launchUrl receives the application context.
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.launchUrl(getApplicationContext(), Uri.parse(AppConfig.gameZopUrl));
            }
        });
    }

    public final void sendDownloadCount() {
        mQueue = Volley.newRequestQueue(this);
        // Fire-and-forget request: both the reply and any error are ignored.
        String downloadCountUrl = AppConfig.baseUrl + "/appmanage/downloadcount.php";
        downloadCountRequest = new StringRequest(Request.Method.POST, downloadCountUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("packagename", getPackageName());
                return params;
            }
        };
        mQueue.add(downloadCountRequest);
    }

}
