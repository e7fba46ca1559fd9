/*
 * Second menu screen, reached from TabToStartActivity. It shows a medium native ad when the splash
 * config enables it and lists the promoted apps fetched by the splash screen in a three-column
 * grid. It also wires four buttons: start frame selection, open the more-apps URL, rate the app in
 * the store, and share a store link. It reads Hpf_SplashScreen.appConfig and
 * TabToStartActivity.appItems, so both must have been set before this screen opens.
 */
package com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Ad;

import utils.AdController;
import utils.AppConfig;
import utils.LocalAppAdapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.InterstitialAdManager;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.Hpf_SecondFrameSelctionActivity;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.Hpf_SplashScreen;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.R;

public class Lestgo_Activity extends AppCompatActivity {

    public ImageView btn_start, shareButton, moreButton, rateButton;
    public RecyclerView local_recycle_view;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.secondsplash);

        btn_start = findViewById(R.id.iv_start);
        shareButton = findViewById(R.id.iv_share);
        moreButton = findViewById(R.id.iv_more);
        rateButton = findViewById(R.id.iv_rate);
        local_recycle_view = findViewById(R.id.local_recycle_view);
        // Promoted apps are laid out three per row.
        local_recycle_view.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        AdController ad = new AdController(this);
        ad.begin();

        // Relies on the static config created by the splash screen; this screen does not build its
        // own.
        if (Hpf_SplashScreen.appConfig.isNativeEnabled()) {
            InterstitialAdManager interstitialAdManager = new InterstitialAdManager( this, ad);
            LinearLayout nativeAdsListView = findViewById(R.id.nativeAdsListView);
            interstitialAdManager.showNativeAd(nativeAdsListView, "MEDIUM");
        } else {
            // With native ads off the controller begun above is ended right away.
            ad.end();
        }


        // Shares the static list filled by the splash fetch; it stays empty when that fetch did
        // not succeed in this process.
        LocalAppAdapter localAppAdapter = new LocalAppAdapter(getApplicationContext(), TabToStartActivity.appItems);
        local_recycle_view.setAdapter(localAppAdapter);
        localAppAdapter.notifyDataSetChanged();



        btn_start.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Lestgo_Activity.this, Hpf_SecondFrameSelctionActivity.class);
                // CLEAR_TOP reuses an existing frame selection screen in the back stack and closes
                // the screens above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }

        });



        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(AppConfig.moreAppsUrl));
                    // NEW_TASK is needed because the activity is started from the application
                    // context, not from this activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                }catch (Exception e){
                    // Any exception, such as no app handling the URL, shows this message.
                    Toast.makeText(getApplicationContext(),"please connect internet connection",Toast.LENGTH_SHORT).show();
                }
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Tries the store app's market scheme first; with no handler it falls back to the
                // web store page below.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The app's label resource gives the share subject, and the text holds a store
                // link built from the package name.
                int applicationNameId = getApplicationInfo().labelRes;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getApplicationContext().getString(applicationNameId));
                String rateLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Install this cool application: " + " " + rateLink);
                startActivity(Intent.createChooser(shareIntent, "Share link:"));

            }
        });
    }

}
