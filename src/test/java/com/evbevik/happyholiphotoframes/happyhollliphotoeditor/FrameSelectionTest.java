/*
 * Robolectric tests drive the frame-selection screen, reached by clicking the start button on
 * Lestgo_Activity, through its two-column frame grid, the gallery picker it opens for a result,
 * the personalized-ads switch in its settings dialog and its up arrow. The helpers chain together.
 * openFrames clicks through to the screen. tap scrolls the grid until the wanted row is bound,
 * then clicks it. answerPicker checks the pending picker request and feeds a result back to it.
 * pngFile writes a real image file for that result to point at.
 */
package com.evbevik.happyholiphotoframes.happyhollliphotoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.*;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.*;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Ad.Lestgo_Activity;
import java.io.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import ads.ConsentPreferences;
import testutil.AppRun;
import util.AppConstants;

/** Jobs 7-9: the frame grid and image picker, the settings dialog, the up arrow. */
@RunWith(RobolectricTestRunner.class)
public class FrameSelectionTest {

    @Before
    public void setUp() {
        AppRun.resetApp("000");
    }

    private static Hpf_SecondFrameSelctionActivity openFrames() {
        // setup() runs the activity through create, start and resume, so iv_start exists and is
        // clickable before the click that should start the frame screen.
        Lestgo_Activity lestgo = Robolectric.buildActivity(Lestgo_Activity.class).setup().get();
        lestgo.findViewById(R.id.iv_start).performClick();
        return AppRun.startNext(Hpf_SecondFrameSelctionActivity.class);
    }

    static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppRun.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Checks the picker request and answers it with the image (null: no data). */
    static void answerPicker(Activity activity, Uri image) {
        // This takes the request the frame click made with startActivityForResult. It must be a
        // pick from the external images collection.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The same intent also sits in the plain started-activity queue. Popping it here keeps it
        // from being taken later for the editor start that the tests check.
        assertSame(pick, shadowOf(activity).getNextStartedActivity());
        // A null image still answers RESULT_OK, but with no data intent at all. The first test
        // expects this case to toast instead of opening the editor.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, image == null ? null : new Intent().setData(image));
    }

    static void pickFrameAndImage(Hpf_SecondFrameSelctionActivity frames, int position, Uri image) {
        tap(frames.findViewById(R.id.frame_recycleview), position);
        answerPicker(frames, image);
    }

    /** A PNG file, its columns split evenly between the colours. */
    static Uri pngFile(int size, int... colors) throws Exception {
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                // Column x gets colour index x*len/size. For example, with size 8 and two colours,
                // x 0 to 3 give colors[0] and x 4 to 7 give colors[1]. Because x < size, the index
                // stays below len.
                b.setPixel(x, y, colors[x * colors.length / size]);
            }
        }
        File f = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    @Test
    public void tappedFrameAndPickedImageOpenTheEditorWithThatFrame() throws Exception {
        Hpf_SecondFrameSelctionActivity frames = openFrames();
        RecyclerView grid = frames.findViewById(R.id.frame_recycleview);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The grid holds one cell per entry of AppConstants.frameIds.
        assertEquals(AppConstants.frameIds.length, grid.getAdapter().getItemCount());

        pickFrameAndImage(frames, 0, null);
        assertEquals("Please Select Image.", ShadowToast.getTextOfLatestToast());
        // With no image chosen, nothing may start, not even the editor.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Uri photo = pngFile(8, 0xFF00FF00);
        pickFrameAndImage(frames, 1, photo);
        // sameAs compares config, size and every pixel. It proves that the static frameBitmap is
        // the decoded resource of the tapped cell, position 1, and not of the cell tapped earlier.
        assertTrue(BitmapFactory.decodeResource(frames.getResources(), AppConstants.frameIds[1]).sameAs(AppConstants.frameBitmap));
        assertEquals(photo, AppConstants.imageUri);
        AppRun.startNext(Hpf_ThiredEditingActivity.class);   // EditorTest: it shows that frame
    }

    @Test
    public void settingsSwitchShowsAndStoresTheChoiceAtOnce() {
        Hpf_SecondFrameSelctionActivity frames = openFrames();
        // In the first pass the switch must open checked and be turned off. In the second it must
        // open unchecked, which proves the click both stored the choice at once and is read back
        // when the dialog is rebuilt.
        for (boolean stored : new boolean[]{true, false}) {
            shadowOf(frames).clickMenuItem(R.id.menu_setting);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            SwitchCompat sw = ShadowDialog.getLatestDialog().findViewById(R.id.personalizedAd);
            assertEquals(stored, sw.isChecked());
            sw.performClick();
            assertEquals(!stored, ConsentPreferences.isPersonalizedAdsEnabled(frames));
            // The dialog is closed so that the next menu click opens a fresh one, which
            // getLatestDialog then returns.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void upArrowGoesBack() {
        Hpf_SecondFrameSelctionActivity frames = openFrames();
        assertTrue((frames.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The up arrow reaches the activity as a menu item with the id android.R.id.home.
        shadowOf(frames).clickMenuItem(android.R.id.home);
        assertTrue(frames.isFinishing());
    }
}
