/*
 * Runs the photo editing screen: a picked photo is shown in a CollageView inside a square capture
 * area, together with a frame image, an overlay image and a StickerView. Every bottom tool button
 * routes to onClick, which hides the other panels and opens one tool: filters, brightness, frames,
 * overlays, stickers, text, flip or a new gallery pick. Filters run through ApplyFilterTask, which
 * renders baseBitmap with GPUImage on a worker thread into filteredBitmap and hands the result
 * back to the UI thread. The save menu item locks the stickers, writes the capture area to the
 * public Pictures folder and then passes control to the interstitial ad manager, which holds the
 * share-screen intent built in onCreate.
 */
package com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.R;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.view.CollageView;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import ads.InterstitialAdManager;
import utils.AdController;
import editor.FontAdapter;
import frames.FrameAdapter;
import editor.OverlayAdapter;
import util.AppConstants;
import editor.CollageTouchListener;
import editor.ColorFilterFactory;
import editor.FilterCatalog;
import editor.FontItem;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Serves as the click listener for all nine tool buttons wired in onCreate. The gallery, flip and
 * filter paths all read and replace the bitmap fields below, so a change to one path has to keep
 * the others in step.
 */
public class Hpf_ThiredEditingActivity extends AppCompatActivity implements OnClickListener {
    /**
     * Asset font file names. The array stays empty until textSticker fills it, so applyFont can
     * only be used once the text dialog has been opened.
     */
    String[] fontFiles = new String[0];
    /**
     * Source image for every filter render. A gallery pick replaces it and a flip mirrors it, but
     * a filter result never overwrites it, so filters do not stack on each other.
     */
    Bitmap baseBitmap = null;
    /**
     * Last filter that was rendered. applyFilter compares its class with the requested filter to
     * skip repeat renders, and null forces the next request to render.
     */
    GPUImageFilter currentFilter = null;
    Typeface currentTypeface;
    Intent shareIntent;
    /**
     * Hand-off from the worker thread to onPostExecute. Null means there is no new image to show.
     */
    Bitmap filteredBitmap = null;
    private TextSticker currentTextSticker;
    /**
     * Selection ticks in thumbnail order, so index i here belongs to thumbnail position i.
     */
    private List<ImageView> filterSelectIcons = new ArrayList<ImageView>();
    private CollageView collageView;
    private HorizontalScrollView effectsScroll;
    private FontAdapter fontAdapter;
    private ArrayList<FontItem> fontItems;
    /**
     * Runs when the picker returns. A result with no data intent, for example when the user backs
     * out of the picker, only shows a toast and leaves the bitmaps as they are. A failed path
     * lookup or decode is caught and printed.
     */
    private void onGalleryResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null) {
            try {
                collageView.setImageBitmap(BitmapFactory.decodeFile(getPathFromUri(Hpf_ThiredEditingActivity.this, data.getData())));
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // All three bitmaps are reset to the newly picked image. Later filters render from it,
            // and later flips start from it; the filter is forgotten so that the same one renders.
            baseBitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
            filteredBitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
            previewBitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
            currentFilter = null;
        }
        else {
            Toast.makeText(Hpf_ThiredEditingActivity.this, "Please Select Image.", Toast.LENGTH_SHORT).show();

        }
    }
    private LinearLayout imagesLayout;
    /**
     * Static fields, so they can be reached through the class as well as through an instance.
     * onCreate assigns both.
     */
    public static ImageView frameImageView, overImageView;
    /**
     * Names shown under the filter thumbnails. The array runs parallel to filterThumbIds, so both
     * must keep the same order and the same length, which is 18.
     */
    private int[] filterNameIds = new int[]{
            R.string.text_filter_normal,
            R.string.text_filter_in1977,
            R.string.text_filter_amaro,
            R.string.text_filter_brannan,
            R.string.text_filter_early_bird,
            R.string.text_filter_hefe,
            R.string.text_filter_hudson,
            R.string.text_filter_inkwell,
            R.string.text_filter_lomofi,
            R.string.text_filter_lord_kelvin,
            R.string.text_filter_nashville,
            R.string.text_filter_rise,
            R.string.text_filter_sierra,
            R.string.text_filter_sutro,
            R.string.text_filter_toaster,
            R.string.text_filter_valencia,
            R.string.text_filter_walden,
            R.string.text_filter_xproii,
    };
    /**
     * Holds name-to-type pairs added by initFilters. ApplyFilterTask reads its filters list by
     * thumbnail position.
     */
    protected FilterCatalog.FilterRegistry filterRegistry = new FilterCatalog.FilterRegistry();
    /**
     * Thumbnail drawables. Position i here is the index that populateFilterThumbnails passes to
     * ApplyFilterTask.
     */
    private int[] filterThumbIds = new int[]{
            R.drawable.filter_normal,
            R.drawable.filter_in1977,
            R.drawable.filter_amaro,
            R.drawable.filter_brannan,
            R.drawable.filter_early_bird,
            R.drawable.filter_hefe,
            R.drawable.filter_hudson,
            R.drawable.filter_inkwell,
            R.drawable.filter_lomofi,
            R.drawable.filter_lord_kelvin,
            R.drawable.filter_nashville,
            R.drawable.filter_rise,
            R.drawable.filter_sierra,
            R.drawable.filter_sutro,
            R.drawable.filter_toaster,
            R.drawable.filter_valencia,
            R.drawable.filter_walden,
            R.drawable.filter_xproii,
    };
    /**
     * On API 23 and later this asks for write-storage access with request code 1 when it is not
     * yet granted. Below API 23 storage access is granted at install, so it only logs.
     * onRequestPermissionsResult only calls super, so the answer does not change anything on this
     * screen.
     */
    private void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("StoragePermission", "Permission is granted");
            } else {
                Log.v("StoragePermission", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            Log.v("StoragePermission", "Permission is granted");
        }

    }
    /**
     * Guards against both a dialog that was never created and one that is already closed, so
     * onPostExecute can call it every time.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    /**
     * Type 1 mirrors top to bottom because the y scale is -1. Type 2 mirrors left to right because
     * the x scale is -1. Any other type returns src itself, without making a copy.
     */
    public static Bitmap flipBitmap(Bitmap src, int type) {
        Matrix matrix = new Matrix();

        switch (type) {
            case 1:
                matrix.preScale(1.0f, -1.0f);
                break;
            case 2:
                matrix.preScale(-1.0f, 1.0f);
                break;
            default:
                return src;
        }

        // Builds a new bitmap of the same size through the matrix, with filtering turned on, and
        // leaves src unchanged.
        return Bitmap.createBitmap(
                src, 0, 0, src.getWidth(), src.getHeight(), matrix, true
        );
    }
    private String hexColor;
    /**
     * Reads the full display width in pixels. onCreate uses it for both sides of the capture area.
     */
    public int getScreenWidth() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }
    /**
     * Asks the content resolver for the single DATA column and returns the value from the first
     * row. It returns null when the cursor is null or has no rows.
     */
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                cursor.close();
                return path;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
    RelativeLayout relativeLayout;
    /**
     * Adds 24 name-to-type pairs, and both "default" and "1977" map to I_1977. It is called from
     * the effects button's click, not from onCreate.
     */
    private void initFilters() {
        filterRegistry.add("default", FilterCatalog.FilterType.I_1977);
        filterRegistry.add("1977", FilterCatalog.FilterType.I_1977);
        filterRegistry.add("Amaro", FilterCatalog.FilterType.I_AMARO);
        filterRegistry.add("Brannan", FilterCatalog.FilterType.I_BRANNAN);
        filterRegistry.add("Earlybird", FilterCatalog.FilterType.I_EARLYBIRD);
        filterRegistry.add("Hefe", FilterCatalog.FilterType.I_HEFE);
        filterRegistry.add("Hudson", FilterCatalog.FilterType.I_HUDSON);
        filterRegistry.add("Inkwell", FilterCatalog.FilterType.I_INKWELL);
        filterRegistry.add("Lomo", FilterCatalog.FilterType.I_LOMO);
        filterRegistry.add("LordKelvin", FilterCatalog.FilterType.I_LORDKELVIN);
        filterRegistry.add("Nashville", FilterCatalog.FilterType.I_NASHVILLE);
        filterRegistry.add("Rise", FilterCatalog.FilterType.I_RISE);
        filterRegistry.add("Sierra", FilterCatalog.FilterType.I_SIERRA);
        filterRegistry.add("sutro", FilterCatalog.FilterType.I_SUTRO);
        filterRegistry.add("Toaster", FilterCatalog.FilterType.I_TOASTER);
        filterRegistry.add("Valencia", FilterCatalog.FilterType.I_VALENCIA);
        filterRegistry.add("Walden", FilterCatalog.FilterType.I_WALDEN);
        filterRegistry.add("Xproll", FilterCatalog.FilterType.I_XPROII);
        filterRegistry.add("Contrast", FilterCatalog.FilterType.CONTRAST);
        filterRegistry.add("Brightness", FilterCatalog.FilterType.BRIGHTNESS);
        filterRegistry.add("Sepia", FilterCatalog.FilterType.SEPIA);
        filterRegistry.add("Vignette", FilterCatalog.FilterType.VIGNETTE);
        filterRegistry.add("ToneCurve", FilterCatalog.FilterType.TONE_CURVE);
        filterRegistry.add("Lookup (Amatorka)", FilterCatalog.FilterType.LOOKUP_AMATORKA);
    }
    /**
     * Inflates one item per thumbnail and sets its image and name from the two parallel arrays.
     * Each item gets a FilterClickListener that carries its position. Each item's tick view is
     * appended to filterSelectIcons in the same order, and onPostExecute relies on that order.
     */
    private void populateFilterThumbnails() {
        imagesLayout = findViewById(R.id.images_layout);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Clears earlier items from the layout before the loop adds one item per thumbnail.
        imagesLayout.removeAllViews();
        for (int i = 0; i < filterThumbIds.length; i++) {
            View item = LayoutInflater.from(Hpf_ThiredEditingActivity.this).inflate(R.layout.new_item_image_frm, null);
            ImageView selectIcon = item.findViewById(R.id.filter_select);
            filterSelectIcons.add(selectIcon);
            CircleImageView imageView = item.findViewById(R.id.image_iv);
            imageView.setImageDrawable(getResources().getDrawable(filterThumbIds[i]));
            TextView textView = item.findViewById(R.id.image_tv);
            textView.setText(getResources().getString(filterNameIds[i]));
            item.setOnClickListener(new FilterClickListener(i));
            imagesLayout.addView(item);
        }
    }
    /**
     * Loads fontFiles[position] from assets and applies it to the dialog's text field.
     * currentTypeface is kept, so the next textstick uses this font. It needs textSticker to have
     * filled fontFiles and textEdit first.
     */
    public void applyFont(final int position, TextView textView) {
        currentTypeface = Typeface.createFromAsset(getAssets(), fontFiles[position]);
        textEdit.setTypeface(currentTypeface);
    }
    private int selectedFilter = 0;
    /**
     * The launcher is registered in a field initializer, so registration happens while the
     * activity is being constructed, before it starts, as the Activity Result API requires.
     * Results arrive in onGalleryResult.
     */
    private ActivityResultLauncher<Intent> intentGalleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> onGalleryResult(result));
    /**
     * The current filter progress dialog. showFilterProgress replaces it on each run, and
     * dismissProgress and onDestroy close it.
     */
    private ProgressDialog progressDialog;
    private void openGallery() {
        Intent intentGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intentGalleryLauncher.launch(intentGallery);
    }
    /**
     * Kept in step with the shown photo: it is reset on a gallery pick and mirrored on each flip.
     */
    private Bitmap previewBitmap;
    /**
     * Runs one filter. onPreExecute shows the progress dialog on the UI thread, doInBackground
     * renders off it, and onPostExecute moves the tick and swaps the image back on the UI thread.
     */
    private class ApplyFilterTask extends AsyncTask<Void, Void, Void> {
        /**
         * Thumbnail position, from 0 to 17.
         */
        private int filterIndex = 0;

        public ApplyFilterTask(int i) {
            filterIndex = i;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showFilterProgress();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Position 0 is the "normal" thumbnail. It renders with a plain GPUImageFilter and
            // never reads the registry, so registry entry 0 ("default") is not used by this path.
            if (filterIndex == 0) {
                applyFilter(new GPUImageFilter());
                return null;
            }
            // Positions above 0 index the registry's list directly, so the thumbnail order and the
            // registration order in initFilters must agree for each thumbnail to get its own
            // filter.
            FilterCatalog.FilterType filterType = filterRegistry.filters.get(filterIndex);
            // FilterCatalog builds the GPUImage filter for that type. This call runs on the worker
            // thread.
            GPUImageFilter filter = FilterCatalog.create(Hpf_ThiredEditingActivity.this, filterType);
            applyFilter(filter);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Every case runs the same loop: only the tick at filterIndex is made visible and
            // every other tick is hidden. The tick moves even when applyFilter skipped the render.
            // A position outside 0 to 17 matches no case and leaves the ticks as they were.
            switch (filterIndex) {
                case 0:
                    for (int i = 0; i < filterSelectIcons.size(); i++) {
                        if (i == filterIndex)
                            filterSelectIcons.get(i).setVisibility(View.VISIBLE);
                        else
                            filterSelectIcons.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;

                case 1:
                    for (int i = 0; i < filterSelectIcons.size(); i++) {
                        if (i == filterIndex)
                            filterSelectIcons.get(i).setVisibility(View.VISIBLE);
                        else
                            filterSelectIcons.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;
                case 2:
                case 3:
                case 4:
                    for (int i = 0; i < filterSelectIcons.size(); i++) {
                        if (i == filterIndex)
                            filterSelectIcons.get(i).setVisibility(View.VISIBLE);
                        else
                            filterSelectIcons.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;
                case 5:
                    for (int i = 0; i < filterSelectIcons.size(); i++) {
                        if (i == filterIndex)
                            filterSelectIcons.get(i).setVisibility(View.VISIBLE);
                        else
                            filterSelectIcons.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;
                case 6:
                    for (int i = 0; i < filterSelectIcons.size(); i++) {
                        if (i == filterIndex)
                            filterSelectIcons.get(i).setVisibility(View.VISIBLE);
                        else
                            filterSelectIcons.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;
                case 7:
                    for (int i = 0; i < filterSelectIcons.size(); i++) {
                        if (i == filterIndex)
                            filterSelectIcons.get(i).setVisibility(View.VISIBLE);
                        else
                            filterSelectIcons.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;
                case 8:
                    for (int i = 0; i < filterSelectIcons.size(); i++) {
                        if (i == filterIndex)
                            filterSelectIcons.get(i).setVisibility(View.VISIBLE);
                        else
                            filterSelectIcons.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;
                case 9:
                    for (int i = 0; i < filterSelectIcons.size(); i++) {
                        if (i == filterIndex)
                            filterSelectIcons.get(i).setVisibility(View.VISIBLE);
                        else
                            filterSelectIcons.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;
                case 10:
                    for (int i = 0; i < filterSelectIcons.size(); i++) {
                        if (i == filterIndex)
                            filterSelectIcons.get(i).setVisibility(View.VISIBLE);
                        else
                            filterSelectIcons.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;
                case 11:
                    for (int i = 0; i < filterSelectIcons.size(); i++) {
                        if (i == filterIndex)
                            filterSelectIcons.get(i).setVisibility(View.VISIBLE);
                        else
                            filterSelectIcons.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;
                case 12:
                    for (int i = 0; i < filterSelectIcons.size(); i++) {
                        if (i == filterIndex)
                            filterSelectIcons.get(i).setVisibility(View.VISIBLE);
                        else
                            filterSelectIcons.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;
                case 13:
                    for (int i = 0; i < filterSelectIcons.size(); i++) {
                        if (i == filterIndex)
                            filterSelectIcons.get(i).setVisibility(View.VISIBLE);
                        else
                            filterSelectIcons.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;
                case 14:
                    for (int i = 0; i < filterSelectIcons.size(); i++) {
                        if (i == filterIndex)
                            filterSelectIcons.get(i).setVisibility(View.VISIBLE);
                        else
                            filterSelectIcons.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;
                case 15:
                    for (int i = 0; i < filterSelectIcons.size(); i++) {
                        if (i == filterIndex)
                            filterSelectIcons.get(i).setVisibility(View.VISIBLE);
                        else
                            filterSelectIcons.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;
                case 16:
                    for (int i = 0; i < filterSelectIcons.size(); i++) {
                        if (i == filterIndex)
                            filterSelectIcons.get(i).setVisibility(View.VISIBLE);
                        else
                            filterSelectIcons.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;
                case 17:
                    for (int i = 0; i < filterSelectIcons.size(); i++) {
                        if (i == filterIndex)
                            filterSelectIcons.get(i).setVisibility(View.VISIBLE);
                        else
                            filterSelectIcons.get(i).setVisibility(View.INVISIBLE);
                    }
                    break;
            }

            // Null here means applyFilter skipped the render, so the image already on screen
            // stays.
            if (filteredBitmap != null) {
                collageView.setImageBitmap(filteredBitmap);
            }

            // Cleared after use, so the field only holds a result that has not yet been shown.
            filteredBitmap = null;
            dismissProgress();
        }
    }
    /**
     * Creates a new dialog on each run and replaces the previous reference. It cannot be dismissed
     * by back or by a touch outside, so it stays until dismissProgress.
     */
    private void showFilterProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Applying Filter...");
        progressDialog.show();
    }
    private LinearLayout bottomView;
    /**
     * Changes only the text field's colour. The caller sets hexColor separately, and textstick
     * reads hexColor, not this field. The null check covers calls made before textSticker has
     * found the field.
     */
    public void applyTextColor(int chosenColor) {
        if (textEdit != null)
            textEdit.setTextColor(chosenColor);
    }
    RecyclerView frameRecycler, overlayRecycler;
    private RelativeLayout captureLayout;
    SeekBar brightnessBar;
    /**
     * Closes the panels first, then saveCollage reads the capture area's drawing cache.
     */
    public void hidePanelsAndSave() {
        hideAllPanels();
        saveCollage();
    }
    /**
     * Closes the effects strip, the frame and overlay lists and the brightness bar before a save.
     */
    private void hideAllPanels() {
        scrollEffectsHide();
        frameRecycler.setVisibility(View.GONE);
        overlayRecycler.setVisibility(View.GONE);
        brightnessBar.setVisibility(View.GONE);
    }
    /**
     * Holds the thumbnail position fixed when populateFilterThumbnails created the listener.
     */
    private class FilterClickListener implements OnClickListener {
        private int position;

        public FilterClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Each tap starts its own task for this position.
            new ApplyFilterTask(position).execute();
        }
    }
    /**
     * Applies brightness as a colour filter on the view, so no bitmap changes. The saved capture
     * still shows the brightness because the capture is drawn from the views.
     */
    private class BrightnessChangeListener implements SeekBar.OnSeekBarChangeListener {
        private int progress;

        @Override
        public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
            progress = value;
            collageView.setColorFilter(ColorFilterFactory.brightnessFilter(value));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
    /**
     * Runs on the worker thread. It clears filteredBitmap first, so a skipped render reaches
     * onPostExecute as null. Example: tapping one thumbnail twice renders once, because the second
     * call finds a filter of the same class and leaves filteredBitmap null. A null filter while
     * one is already set also renders nothing.
     */
    private void applyFilter(GPUImageFilter filter) {
        filteredBitmap = null;

        // Only re-render when the filter type changes
        if (currentFilter == null || (filter != null && !currentFilter.getClass().equals(filter.getClass()))) {
            currentFilter = filter;
            // Uses a new GPUImage for each render, fed from baseBitmap, so each filter starts from
            // the unfiltered photo and not from the last result.
            GPUImage gpuImage = new GPUImage(Hpf_ThiredEditingActivity.this);
            gpuImage.setImage(baseBitmap);
            gpuImage.setFilter(filter);
            // Blocks until the filtered copy is ready, which is why the call runs inside
            // doInBackground.
            filteredBitmap = gpuImage.getBitmapWithFilterApplied();
        }
    }
    /**
     * Stores the ARGB colour as upper-case hex without a leading #. Example: opaque 0xFFF44336
     * gives "fff44336", stored as "FFF44336", and Color.parseColor("#FFF44336") later turns it
     * back into the same colour.
     */
    private void setHexColor(int color) {
        hexColor = Integer.toHexString(color);
        hexColor = hexColor.toUpperCase();
    }
    /**
     * Each press closes at most one open panel, checked in this order: sticker panel, brightness
     * bar, effects strip, frame list, overlay list, text dialog. Only when nothing is open does it
     * leave the screen.
     */
    @Override
    public void onBackPressed() {
        if (bottomView.getVisibility() == View.VISIBLE) {
            bottomView.setVisibility(View.GONE);
        } else if (brightnessBar.getVisibility() == View.VISIBLE) {
            brightnessBar.setVisibility(View.GONE);
        }
        else if (effectsScroll.getVisibility() == View.VISIBLE) {
            effectsScroll.setVisibility(View.GONE);
        }
        else if (frameRecycler.getVisibility() == View.VISIBLE) {
            frameRecycler.setVisibility(View.GONE);
        }
        else if (overlayRecycler.getVisibility() == View.VISIBLE) {
            overlayRecycler.setVisibility(View.GONE);
        }
        else if (textDialog != null) {

            textDialog.dismiss();
            textDialog = null;
        }
        else {
            super.onBackPressed();
        }
    }
    /**
     * Each case hides the other panels and then shows its own. Both branches of each visibility
     * check show the panel, so a second tap keeps it open, and only back or another tool hides it.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the overlay list.
            case R.id.ivoverlay:
                bottomView.setVisibility(GONE);
                effectsScroll.setVisibility(GONE);
                brightnessBar.setVisibility(GONE);
                frameRecycler.setVisibility(GONE);
                if (overlayRecycler.getVisibility() == GONE)
                    overlayRecycler.setVisibility(View.VISIBLE);
                else
                    overlayRecycler.setVisibility(View.VISIBLE);
                break;
            // Opens the effects strip and runs initFilters on every tap, so the registry gets its
            // entries whenever the strip is opened.
            case R.id.ivEffeccts:
                bottomView.setVisibility(View.GONE);
                overlayRecycler.setVisibility(GONE);
                frameRecycler.setVisibility(GONE);
                brightnessBar.setVisibility(GONE);

                if (effectsScroll.getVisibility() == GONE) {
                    effectsScroll.setVisibility(View.VISIBLE);
                } else {
                    effectsScroll.setVisibility(View.VISIBLE);

                }
                initFilters();
                break;
            // Opens the brightness bar. The change itself comes from BrightnessChangeListener.
            case R.id.ivBraightness:
                bottomView.setVisibility(View.GONE);
                overlayRecycler.setVisibility(GONE);
                effectsScroll.setVisibility(GONE);
                frameRecycler.setVisibility(GONE);
                if (brightnessBar.getVisibility() == INVISIBLE) {
                    brightnessBar.setVisibility(View.VISIBLE);
                } else {
                    brightnessBar.setVisibility(View.VISIBLE);
                }

                break;
            // Mirrors left to right, with type 2, the shown image and both stored copies. A filter
            // picked afterwards then renders from the mirrored base and matches what is on screen.
            case R.id.ivFlip:
                bottomView.setVisibility(View.GONE);
                effectsScroll.setVisibility(GONE);
                brightnessBar.setVisibility(GONE);
                overlayRecycler.setVisibility(GONE);
                frameRecycler.setVisibility(GONE);
                // The shown bitmap may be a filter result, which is why it is flipped separately
                // from baseBitmap.
                Bitmap shownBitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                Bitmap flippedBitmap = flipBitmap(shownBitmap, 2);
                previewBitmap = flipBitmap(previewBitmap, 2);
                baseBitmap = flipBitmap(baseBitmap, 2);

                collageView.setImageBitmap(flippedBitmap);
                // The shown, flipped bitmap becomes filteredBitmap, and the same filter renders again.
                filteredBitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
                currentFilter = null;
                break;

            // Loads the first sticker set into the shared sticker panel.
            case R.id.ivSticker:
                // A new adapter is built on each tap. One recycler serves both sticker sets, so it
                // shows the set of whichever button was tapped last.
                StickerAdapter stickerAdapter = new StickerAdapter(this, AppConstants.stickerIds);
                stickerRecycler.setAdapter(stickerAdapter);
                stickerButton.setVisibility(View.VISIBLE);
                brightnessBar.setVisibility(GONE);
                effectsScroll.setVisibility(GONE);
                frameRecycler.setVisibility(GONE);
                overlayRecycler.setVisibility(GONE);
                if (bottomView.getVisibility() == View.GONE)
                    bottomView.setVisibility(View.VISIBLE);
                else
                    bottomView.setVisibility(View.VISIBLE);

                break;
            case R.id.iv_abcSticker:

                // Loads the second sticker set into the same recycler.
                StickerAdapter abcStickerAdapter = new StickerAdapter(this, AppConstants.abcStickerIds);
                stickerRecycler.setAdapter(abcStickerAdapter);
                stickerButton.setVisibility(View.VISIBLE);
                brightnessBar.setVisibility(GONE);
                overlayRecycler.setVisibility(GONE);
                effectsScroll.setVisibility(GONE);
                frameRecycler.setVisibility(GONE);
                if (bottomView.getVisibility() == View.GONE)
                    bottomView.setVisibility(View.VISIBLE);
                else
                    bottomView.setVisibility(View.VISIBLE);
                break;
            // Picks a new photo, and onGalleryResult resets all three bitmaps to it.
            case R.id.iv_Gallary:
                openGallery();
                break;

            // Opens the frame list.
            case R.id.iv_Select:
                bottomView.setVisibility(View.GONE);
                effectsScroll.setVisibility(GONE);
                brightnessBar.setVisibility(GONE);
                overlayRecycler.setVisibility(GONE);
                if (frameRecycler.getVisibility() == View.GONE)
                    frameRecycler.setVisibility(View.VISIBLE);
                else
                    frameRecycler.setVisibility(View.VISIBLE);
                break;
            // Closes every panel and opens the text dialog.
            case R.id.ivText:
                bottomView.setVisibility(View.GONE);
                effectsScroll.setVisibility(GONE);
                brightnessBar.setVisibility(GONE);
                frameRecycler.setVisibility(GONE);
                overlayRecycler.setVisibility(GONE);
                // Passes the root view. textSticker builds and shows the dialog itself.
                textSticker(findViewById(R.id.main));
                break;

        }
    }
    private void scrollEffectsHide() {
        effectsScroll.setVisibility(View.GONE);
    }
    /**
     * Sets up the screen in this order: ads, the sticker view, views by id, the first photo, then
     * the listeners and filter thumbnails. The bitmap fields are read only after the photo has
     * been set.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_mainactivity_frm);

        relativeLayout = findViewById(R.id.relativeNtiveAds);
        // Built before the ad manager, which receives it. saveCollage later only adds a flag to
        // this same object before handing over.
        shareIntent = new Intent(Hpf_ThiredEditingActivity.this, Hpf_FourShareActivity.class);
        adLoader = new AdController(this);
        interstitialAd = new InterstitialAdManager(this, false, shareIntent, true, adLoader);
        // The interstitial is loaded only when the splash screen's config enables it.
        if (Hpf_SplashScreen.appConfig.isInterstitialEnabled()){
            interstitialAd.loadInterstitial();
        }


        // A separate controller is used for the native ad. end() is called straight away when
        // native ads are turned off.
        AdController nativeAdController = new AdController(this);
        nativeAdController.begin();

        if (Hpf_SplashScreen.appConfig.isNativeEnabled()) {
            new InterstitialAdManager(this, nativeAdController)
                    .showNativeAd(findViewById(R.id.nativeAdsListView), "SMALL");
        } else {
            nativeAdController.end();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        captureLayout = findViewById(R.id.capture_Main);
        // Each touch on the capture area toggles the sticker lock
        captureLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View p1, MotionEvent p2) {

                stickerView.setLocked(!stickerView.isLocked());
                return false;
            }
        });


        stickerView = findViewById(R.id.sticker_view);
        stickerView.configDefaultIcons();
        // Only a click on a text sticker is handled, by passing it to replace and redrawing. The
        // other callbacks are empty.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                if (sticker instanceof TextSticker) {
                    stickerView.replace(sticker);
                    stickerView.invalidate();
                }
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {

            }
        });
        // Stickers start unlocked and constrained. addDrawableSticker keeps constrained on and
        // textstick turns it off, so the setting follows the type of the last sticker added.
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        galleryButton = findViewById(R.id.iv_Gallary);
        selectButton = findViewById(R.id.iv_Select);
        overlayButton = findViewById(R.id.ivoverlay);
        frameImageView = findViewById(R.id.ivFrame);
        overImageView = findViewById(R.id.ivOver);
        // setImageAlpha takes 0 to 255, so 50 draws the overlay at about a fifth of full opacity.
        overImageView.setImageAlpha(50);
        collageView = findViewById(R.id.main_collegePhtoo);
        effectsButton = findViewById(R.id.ivEffeccts);
        brightnessButton = findViewById(R.id.ivBraightness);
        flipButton = findViewById(R.id.ivFlip);
        brightnessBar = findViewById(R.id.seekbar_bright);
        bottomView = findViewById(R.id.ll_bottomview);
        stickerRecycler = findViewById(R.id.recyleview_sticker);
        abcStickerButton = findViewById(R.id.iv_abcSticker);
        stickerButton = findViewById(R.id.ivSticker);
        textButton = findViewById(R.id.ivText);
        effectsScroll = findViewById(R.id.scrollEffects);

        // Makes the capture area a square as wide as the screen. For example, a display 1080
        // pixels wide gives 1080 by 1080.
        captureLayout.getLayoutParams().height = getScreenWidth();
        captureLayout.getLayoutParams().width = getScreenWidth();
        frameImageView.setImageBitmap(AppConstants.frameBitmap);


        // The first photo comes from the static AppConstants.imageUri, not from the intent. A
        // failed path lookup or decode is caught and printed.
        try {
            collageView.setImageBitmap(BitmapFactory.decodeFile(getPathFromUri(this, AppConstants.imageUri)));
        } catch (Throwable e) {
            e.printStackTrace();
        }

        collageView.setOnTouchListener(new CollageTouchListener());

        frameRecycler = findViewById(R.id.frame_recycleview);
        overlayRecycler = findViewById(R.id.overlay_recycleview);


        // Every touch on the frame runs the permission check. Returning false means the listener
        // does not consume the event.
        frameImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                checkStoragePermission();
                return false;
            }
        });

        // All three lists scroll horizontally.
        stickerRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        frameRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        overlayRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        FrameAdapter frameAdapter = new FrameAdapter(this, AppConstants.frameIds);
        frameRecycler.setAdapter(frameAdapter);
        OverlayAdapter overlayAdapter = new OverlayAdapter(this, AppConstants.overlayIds);
        overlayRecycler.setAdapter(overlayAdapter);
        frameRecycler.setVisibility(GONE);
        brightnessBar.setOnSeekBarChangeListener(new BrightnessChangeListener());
        // All three start as the bitmap just shown, so the first filter renders from the photo and
        // the first flip mirrors it.
        baseBitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
        filteredBitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
        previewBitmap = ((BitmapDrawable) collageView.getDrawable()).getBitmap();
        galleryButton.setOnClickListener(this);
        selectButton.setOnClickListener(this);
        overlayButton.setOnClickListener(this);
        brightnessButton.setOnClickListener(this);
        effectsButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        abcStickerButton.setOnClickListener(this);
        flipButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        // Thumbnails are built last, after collageView and the listeners are in place.
        populateFilterThumbnails();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Inflates the menu that holds the save item.
        menuInflater.inflate(R.menu.save_file, menu);
        return true;
    }

    /**
     * Closes a filter progress dialog that is still open when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Save starts the ad controller and then saves. saveCollage ends the controller itself when
     * the write fails. Home closes the screen. Both items still pass to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_save) {
            adLoader.begin();
            hidePanelsAndSave();

        } else if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Adds a picture sticker and turns the constrained mode back on.
     */
    public void addDrawableSticker(Drawable drawable) {
        stickerView.addSticker(new DrawableSticker(drawable));
        stickerView.setConstrained(true);
    }

    /**
     * Turns a picker URI into a file path through one of three cases: document-provider URIs,
     * other content URIs and file URIs. Any other scheme returns null. Callers catch Throwable, so
     * an exception thrown here only gets printed.
     */
    private static String getPathFromUri(Context context, Uri uri) {
        String path = null;

        // Document-provider URIs carry the type and id in the last path segment, joined by an
        // encoded colon. Example: a URI ending in image%3A42 splits into type "image" and id "42",
        // which is looked up as _id=42 in the external images table.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && ("" + uri).contains("media.documents")) {
            String[] arr = ("" + uri).split("/");
            String[] divide = arr[arr.length - 1].split(Pattern.quote("%3A"));
            String id = divide[1];
            String type = divide[0];

            Uri mediaUri = null;
            if ("image".equals(type))
                mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            path = queryDataColumn(context, mediaUri, "_id=?", new String[]{id});
        } else if ("content".equalsIgnoreCase(uri.getScheme()))
            path = queryDataColumn(context, uri, null, null);
        else if ("file".equalsIgnoreCase(uri.getScheme()))
            path = uri.getPath();

        // Null when no branch matched or when the query found no row.
        return path;
    }

    /**
     * The order matters: lock the stickers, build the drawing cache, write the file, then scan the
     * file and hand over to the ad manager. A failed write returns before the scan and the
     * hand-over.
     */
    private void saveCollage() {
        // Locks the stickers, so their controls are left out of the capture.
        stickerView.setLocked(true);
        // The drawing cache has to be enabled before getDrawingCache returns the rendered layout.
        // The finally below turns it off again on both the success path and the failure path.
        captureLayout.setDrawingCacheEnabled(true);
        Bitmap drawingBitmap = captureLayout.getDrawingCache();
        // Saves into a folder named after the app under the public Pictures directory. mkdirs does
        // nothing when the folder already exists.
        File fileDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getResources().getString(R.string.app_name));
        fileDirectory.mkdirs();

        // The name is "Frame" followed by the current time in milliseconds, so saves made at
        // different milliseconds do not collide.
        File file = new File(fileDirectory, "Frame" + System.currentTimeMillis() + ".jpg");
        // Recorded before the write and read back below for the media scan, which a failed write
        // does not reach.
        AppConstants.imagePath = file.getPath();
        if (file.exists())
            file.delete();
        try {
            if (!file.exists())
                file.createNewFile();

            // try-with-resources closes the stream even if compress throws.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                drawingBitmap.compress(Bitmap.CompressFormat.PNG, 10, fileOutputStream);
            }
        } catch (Exception exception) {
            // Nothing was saved: no scan, no ad and no share screen.
            adLoader.end();
            Toast.makeText(this, "Image Not Saved", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            captureLayout.setDrawingCacheEnabled(false);
        }

        // Tells the media scanner about the new file, so gallery apps can list it.
        Intent scanMedia = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        String path = AppConstants.imagePath;
        scanMedia.setData(Uri.fromFile(new File(path)));
        sendBroadcast(scanMedia);

        // CLEAR_TOP goes onto the intent that the ad manager holds. proceed() then continues from
        // the ad manager.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        interstitialAd.proceed();
    }

    /**
     * Built in onCreate around shareIntent. saveCollage calls proceed on it after a successful
     * write.
     */
    public InterstitialAdManager interstitialAd;
    /**
     * begin() runs when save is chosen, and end() runs when the write fails.
     */
    AdController adLoader;
    ImageView selectButton, galleryButton, stickerButton, abcStickerButton, effectsButton, brightnessButton, textButton;
    ImageView flipButton, overlayButton, colorPickerButton;
    StickerView stickerView;
    protected RecyclerView stickerRecycler, customTextRecycler;
    private EditText textEdit;

    /**
     * Builds a new dialog on each call and stores it in textDialog. It finds the colour button,
     * the font grid and the text field, and sets the default font and the stored colour. The
     * sticker is created later by textstick.
     */
    public void textSticker(View view) {
        textDialog = new Dialog(this);
        textDialog.setTitle("Enter Text");
        textDialog.setContentView(R.layout.text_dialog_frm);
        textDialog.setCancelable(true);
        String[] arrayColorHex = {"#000000", "#F44336", "#E91E63", "#9C27B0", "#2196F3", "#4CAF50", "#FFEB3B", "#FF5722", "#795548", "#ffffff", "#607D8B"};
        colorPickerButton = textDialog.findViewById(R.id.colorpic);
        customTextRecycler = textDialog.findViewById(R.id.custtxtrecycler);
        textEdit = textDialog.findViewById(R.id.textstickeredit);
        // Every new dialog starts with the Roboto asset font, even if another font was picked
        // before.
        currentTypeface = Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");
        textEdit.setTypeface(currentTypeface);
        // There are 19 font files, and position i in the grid maps to fontFiles[i].
        fontFiles = new String[]{
                "t1.ttf",
                "t2.ttf",
                "t3.ttf",
                "t4.ttf",
                "t5.ttf",
                "t6.ttf",
                "t7.ttf",
                "t8.ttf",
                "t9.ttf",
                "t10.ttf",
                "t11.ttf",
                "t12.ttf",
                "t13.ttf",
                "t14.ttf",
                "t15.ttf",
                "t16.ttf",
                "t17.ttf",
                "t18.ttf",
                "t19.ttf"
        };
        // fontItems is built from fontFiles in the same order, so position i names the same file
        // in both.
        fontItems = new ArrayList<>();
        for (int i = 0; i < fontFiles.length; i++) {
            fontItems.add(new FontItem(fontFiles[i]));
        }
        fontAdapter = new FontAdapter(fontItems, Hpf_ThiredEditingActivity.this, thumbnailBitmap, 0.0f);
        // Shows the fonts as a vertical grid with three columns.
        customTextRecycler.setLayoutManager(new GridLayoutManager(Hpf_ThiredEditingActivity.this, 3, RecyclerView.VERTICAL, false));
        customTextRecycler.setAdapter(fontAdapter);

        int[] mColor = new int[arrayColorHex.length];
        for (int i = 0; i < arrayColorHex.length; i++) {
            mColor[i] = Color.parseColor(arrayColorHex[i]);
        }
        // Resets the stored colour to the black resource on each opening, so a sticker added
        // without picking a colour uses it.
        setHexColor(getResources().getColor(R.color.black));


        // Opens a colour wheel dialog that starts at white, not at the stored colour.
        colorPickerButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ColorPickerDialogBuilder.with(Hpf_ThiredEditingActivity.this)
                        .setTitle("Choose Text Color")
                        .initialColor(Color.WHITE)
                        .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            // Live selection is ignored. Only "ok" changes the text.
                            @Override
                            public void onColorSelected(int selectedColor) {
                            }
                        })

                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                // Colours the field and stores the colour, so the next textstick
                                // uses it.
                                applyTextColor(selectedColor);
                                setHexColor(selectedColor);

                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The field keeps the stored hex colour, the last one confirmed
                                // with "ok", which the sticker also keeps.
                                applyTextColor(Color.parseColor("#" + hexColor));

                            }
                        })
                        .build()
                        .show();
            }
        });

        textDialog.show();
    }

    /**
     * Turns the dialog's text into a text sticker with the current font and stored colour, adds it
     * to the sticker view and closes the dialog.
     */
    public void textstick(View v) {
        currentTextSticker = new TextSticker(this);
        String text = textEdit.getText().toString();

        // Empty input still produces a sticker, with the placeholder "Text". Any other input gets
        // a newline added at the end.
        if (text.isEmpty()) {
            currentTextSticker.setText("Text");
        } else {
            currentTextSticker.setText(text + "\n");
        }
        currentTextSticker.setTypeface(currentTypeface);
        // The colour is read from hexColor, so only a colour confirmed with "ok" (or the default
        // black) reaches the sticker.
        currentTextSticker.setTextColor(Color.parseColor("#" + hexColor));
        currentTextSticker.resizeText();
        currentTextSticker.resizeText();
        // The maximum text size is set after the two resizeText calls.
        currentTextSticker.setMaxTextSize(25);

        stickerView.addSticker(currentTextSticker);
        // Text stickers turn the constrained mode off, and the next picture sticker turns it back
        // on.
        stickerView.setConstrained(false);
        stickerView.invalidate();

        // Closes the dialog but keeps textDialog set, which onBackPressed checks later.
        textDialog.dismiss();
    }

    public Dialog textDialog;
    private Bitmap thumbnailBitmap;

    /**
     * Shows one thumbnail per drawable id, and tapping a thumbnail adds that drawable as a sticker
     * through addDrawableSticker.
     */
    class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
        int[] drawableIds;
        Context context;

        public StickerAdapter(Context context, int[] drawableIds) {
            this.drawableIds = drawableIds;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return drawableIds.length;
        }

        @Override
        public void onBindViewHolder(StickerViewHolder holder, int position) {
            // Uses the holder's current adapter position instead of the bound parameter, and the
            // click listener below captures that value.
            position = holder.getAdapterPosition();
            // Glide loads the drawable resource into the thumbnail.
            Glide.with(context).load(drawableIds[position])
                    .into(holder.imageView);
            final int pos = position;
            holder.imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Creates a new Drawable from the resource id for each tap, so each sticker
                    // gets its own drawable.
                    addDrawableSticker(getResources().getDrawable(drawableIds[pos]));
                }
            });
        }

        @Override
        public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_view_item1_frm, parent, false);
            return new StickerViewHolder(view);
        }

        /**
         * The item view's own click handler is empty. Taps on the image go to the listener set in
         * onBindViewHolder.
         */
        public class StickerViewHolder extends RecyclerView.ViewHolder implements OnClickListener {
            ImageView imageView;

            public StickerViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                imageView = itemView.findViewById(R.id.imageView);
            }

            @Override
            public void onClick(View v) {

            }
        }
    }
}
