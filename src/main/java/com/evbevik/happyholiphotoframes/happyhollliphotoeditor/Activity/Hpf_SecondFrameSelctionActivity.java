/*
 * Lets the user pick a frame from a two-column grid and then a photo from the gallery, handing
 * both to the editing screen through static fields. A tap decodes the frame from
 * AppConstants.frameIds into AppConstants.frameBitmap, then launchImagePicker starts the gallery
 * pick. onImagePicked stores the chosen Uri in AppConstants.imageUri and starts
 * Hpf_ThiredEditingActivity. The settings menu opens a dialog whose switch reads and writes the
 * personalized-ads flag in ConsentPreferences.
 */
package com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.R;

import frames.FrameAdapter;
import frames.OnItemClickListener;
import ads.ConsentPreferences;
import util.AppConstants;

public class Hpf_SecondFrameSelctionActivity extends AppCompatActivity {
    public RecyclerView frameRecyclerView;
    public SwitchCompat personalizedAdSwitch;
    /**
     * Registered in a field initializer so it happens during construction; the Activity Result API
     * requires registration before the activity reaches STARTED.
     */
    public ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onImagePicked
    );

    public final void launchImagePicker() {
        Intent photoPickerIntent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        imagePickerLauncher.launch(photoPickerIntent);
    }

    private void onImagePicked(ActivityResult result) {
        // Only the presence of returned data is checked, not the result code; a cancelled pick
        // normally returns no data and lands in the toast branch.
        Intent resultIntent = result.getData();
        if (resultIntent != null) {
            // Stored before startActivity because the Uri reaches the next screen only through
            // this static field, not through intent extras.
            AppConstants.imageUri = resultIntent.getData();
            startActivity(new Intent(
                    Hpf_SecondFrameSelctionActivity.this,
                    Hpf_ThiredEditingActivity.class
            ));
        } else {
            Toast.makeText(
                    Hpf_SecondFrameSelctionActivity.this,
                    "Please Select Image.",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_frameactivity_frm);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        frameRecyclerView = findViewById(R.id.frame_recycleview);
        frameRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));

        FrameAdapter frameAdapter = new FrameAdapter(this, AppConstants.frameIds, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the same frameIds array the adapter was built from; the frame
                // is decoded before the picker opens and replaces any frame left by an earlier
                // tap.
                AppConstants.frameBitmap = BitmapFactory.decodeResource(getResources(), AppConstants.frameIds[position]);
                launchImagePicker();
            }
        });
        frameRecyclerView.setAdapter(frameAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_setting, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives here as android.R.id.home. Neither branch
        // returns, so each id is checked in turn and super still runs.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (item.getItemId() == R.id.menu_setting) {
            showSettingsDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public final void showSettingsDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Settings");

        // Inflate your dialog layout
        View dialogView = getLayoutInflater().inflate(R.layout.setting_dialog, null);
        builder.setView(dialogView);

        // Get the SwitchCompat view from the dialog layout
        personalizedAdSwitch = dialogView.findViewById(R.id.personalizedAd);
        // The switch gets the saved state before its listener is attached, so loading that state
        // does not trigger a write.
        personalizedAdSwitch.setSwitchPadding(40);
        // Set the initial state based on the current user's personalized ad status
        personalizedAdSwitch.setChecked(ConsentPreferences.isPersonalizedAdsEnabled(this));

        // Handle switch state changes
        personalizedAdSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Each toggle writes the new value at once; the dialog has no confirm or cancel
            // button, so closing it keeps whatever was last set.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // User has allowed personalized ads
                    ConsentPreferences.setPersonalized(Hpf_SecondFrameSelctionActivity.this, true);

                } else {
                    // User has not allowed personalized ads
                    ConsentPreferences.setPersonalized(Hpf_SecondFrameSelctionActivity.this, false);

                }
            }
        });

        // Build and show the dialog
        android.app.AlertDialog dialog = builder.create();
        // A new dialog and switch are built on every menu tap, and personalizedAdSwitch ends up
        // pointing at the latest one.
        dialog.show();
    }

}
