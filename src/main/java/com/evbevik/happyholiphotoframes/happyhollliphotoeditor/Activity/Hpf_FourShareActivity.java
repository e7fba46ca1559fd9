/*
 * Shows the saved image after editing and offers ways to share it. onCreate sizes a preview from
 * the screen width, loads the file at the shared AppConstants.imagePath, fills a three-column grid
 * from TabToStartActivity.appItems, and wires four share buttons. Three of them go through a
 * shareTo method, which checks a fixed package id with isAppInstalled before shareImage sends the
 * file to that app. The fourth calls shareImage with no package, which opens the system chooser.
 * When the splash screen's config allows it, a row of three buttons appears, and each opens the
 * same configured URL in a custom tab.
 */
package com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Ad.TabToStartActivity;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.R;

import java.io.File;

import utils.AppConfig;
import utils.LocalAppAdapter;
import util.AppConstants;

public class Hpf_FourShareActivity extends AppCompatActivity {
    public ImageView displayImageView,facebookButton, instagramButton,whatsappButton, moreButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_sharing_frm);
        // Shown every time onCreate runs, including when the activity is recreated.
        Toast.makeText(Hpf_FourShareActivity.this, "Successfully Saved", Toast.LENGTH_SHORT).show();

        RecyclerView localRecycleView = findViewById(R.id.local_recycle_view);
        localRecycleView.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
        LocalAppAdapter adapter = new LocalAppAdapter(getApplicationContext(), TabToStartActivity.appItems);
        localRecycleView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        facebookButton = findViewById(R.id.iv_facebook);
        instagramButton = findViewById(R.id.iv_instagram);
        whatsappButton = findViewById(R.id.iv_whatsapp);

        moreButton = findViewById(R.id.iv_more);
        displayImageView = findViewById(R.id.iv_display_imageview);

        // The preview is as wide as the screen and 120 raw pixels shorter: a 1080-pixel-wide
        // screen gives 1080 x 960. The layout params are edited directly, which takes effect
        // because the first layout pass has not run yet in onCreate.
        int screenWidth = AppConstants.getScreenWidth(this);

        displayImageView.getLayoutParams().width = screenWidth;
        displayImageView.getLayoutParams().height = screenWidth-120;
        // decodeFile returns null when the file is missing or not an image, which leaves the
        // preview empty instead of failing.
        displayImageView.setImageBitmap(BitmapFactory.decodeFile(AppConstants.imagePath));
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A false return means only that the target package is not installed; a failed
                // start inside shareImage still returns true.
                if (!shareToFacebook(Hpf_FourShareActivity.this, AppConstants.imagePath)) {
                    Toast.makeText(Hpf_FourShareActivity.this,"Facebook Not Installed",Toast.LENGTH_SHORT).show();
                }
            }
        });
        instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!shareToInstagram(Hpf_FourShareActivity.this, AppConstants.imagePath)) {
                    Toast.makeText(Hpf_FourShareActivity.this,"Instagram Not Installed",Toast.LENGTH_SHORT).show();
                }
            }
        });
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!shareToWhatsapp(Hpf_FourShareActivity.this, AppConstants.imagePath)) {
                    Toast.makeText(Hpf_FourShareActivity.this,"Whatsapp Not Installed",Toast.LENGTH_SHORT).show();
                }
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing null as the package makes shareImage open the chooser instead of a
                // single app.
                shareImage(Hpf_FourShareActivity.this, AppConstants.imagePath,null);
            }
        });


        // Hpf_SplashScreen.appConfig is a static field read here, so it must already be set when
        // this screen is created.
        if (Hpf_SplashScreen.appConfig.isGameZopEnabled()){
          LinearLayout gameZop = findViewById(R.id.game_zop);
          gameZop.setVisibility(View.VISIBLE);
          ImageView btnGame1 = findViewById(R.id.btn_game1);
          ImageView btnGame2 = findViewById(R.id.btn_game2);
          ImageView btnGame3 = findViewById(R.id.btn_game3);
          btnGame1.setOnClickListener(new View.OnClickListener() {
              @SuppressLint("ResourceType")
              @Override
              public void onClick(View view) {
                      // The color resource is read with getString, which gives its hex text, and
                      // parseColor turns that back into an int; the SuppressLint silences the lint
                      // check for this color-as-string lookup.
                      CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                      intentBuilder.setToolbarColor(Color.parseColor(Hpf_FourShareActivity.this.getString(R.color.purple_200))).setShowTitle(true);

                      CustomTabsIntent customTabsIntent = intentBuilder.build();
                      // Pinning the intent to one browser package makes the tab open only in that
                      // browser, not in whatever the system would choose. NEW_TASK is needed
                      // because launchUrl is given the application context, which cannot start an
                      // activity inside an existing task.
                      customTabsIntent.intent.setPackage("com.android.chrome");
                      customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      customTabsIntent.launchUrl(Hpf_FourShareActivity.this.getApplicationContext(), Uri.parse(AppConfig.gameZopUrl));
              }
          });
          // Identical to the first button: all three open AppConfig.gameZopUrl with the same
          // toolbar setup.
          btnGame2.setOnClickListener(new View.OnClickListener() {
              @SuppressLint("ResourceType")
              @Override
              public void onClick(View view) {
                  CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                  intentBuilder.setToolbarColor(Color.parseColor(Hpf_FourShareActivity.this.getString(R.color.purple_200))).setShowTitle(true);

                  CustomTabsIntent customTabsIntent = intentBuilder.build();
                  customTabsIntent.intent.setPackage("com.android.chrome");
                  customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  customTabsIntent.launchUrl(Hpf_FourShareActivity.this.getApplicationContext(), Uri.parse(AppConfig.gameZopUrl));
              }
          });
          btnGame3.setOnClickListener(new View.OnClickListener() {
              @SuppressLint("ResourceType")
              @Override
              public void onClick(View view) {
                  CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                  intentBuilder.setToolbarColor(Color.parseColor(Hpf_FourShareActivity.this.getString(R.color.purple_200))).setShowTitle(true);

                  CustomTabsIntent customTabsIntent = intentBuilder.build();
                  customTabsIntent.intent.setPackage("com.android.chrome");
                  customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  customTabsIntent.launchUrl(Hpf_FourShareActivity.this.getApplicationContext(), Uri.parse(AppConfig.gameZopUrl));
              }
          });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // CLEAR_TOP removes the activities above an existing frame selection instance so it comes
        // back on top, and finish drops this screen too; the call still falls through to super.
        if (item.getItemId() == R.id.menu_home) {
            Intent intent = new Intent(this, Hpf_SecondFrameSelctionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    /**
     * Any package the manager cannot find counts as not installed; GET_ACTIVITIES only widens the
     * returned info, which is discarded.
     */
    public boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareImage(Context context, String path, String packageName) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");

            // The authority is the app's package name plus .fileProvider, so it must equal the
            // provider authority declared for this app, and the path must lie inside that
            // provider's configured paths or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(
                    context,
                    context.getApplicationContext()
                            .getPackageName() + ".fileProvider",
                    new File(path));
            // setFlags replaces any flags already on the intent rather than adding to them.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
            // With a package the intent goes straight to that app; otherwise the chooser lists
            // every app that accepts image/jpeg streams, titled with R.string.share_using.
            if (packageName != null) {
                shareIntent.setPackage(packageName);
                context.startActivity(shareIntent);
            } else {
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_using)));
            }

        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught, so a target that cannot be started is
            // logged and the user sees nothing.
            e.printStackTrace();
        }
    }


    /**
     * Returns true once the package is found, regardless of whether the share itself starts.
     */
    public boolean shareToFacebook(Context context, String path) {
        if (!isAppInstalled(context, "com.facebook.katana")) {
            return false;
        } else {
            shareImage(context, path, "com.facebook.katana");
            return true;
        }
    }

    /**
     * Same check-then-share pattern as shareToFacebook, with its own package id.
     */
    public boolean shareToInstagram(Context context, String path) {
        if (!isAppInstalled(context, "com.instagram.android")) {
            return false;
        } else {
            shareImage(context, path, "com.instagram.android");
            return true;
        }
    }

    /**
     * Same check-then-share pattern as shareToFacebook, with its own package id.
     */
    public boolean shareToWhatsapp(Context context, String path) {
        if (!isAppInstalled(context, "com.whatsapp")) {
            return false;
        } else {
            shareImage(context, path, "com.whatsapp");
            return true;
        }
    }
}
