/*
 * Opens the editor the way frame selection does, with the second frame and a 40-pixel two-colour
 * photo. It then checks what the editor does with them: touch moves and pinch zoom on the square,
 * the frame and overlay strips, brightness and flip, replacing the photo from the gallery, back
 * handling of panels, saving to Pictures, and an interstitial before sharing. Helpers from
 * FrameSelectionTest build PNG files, pick frames and images, tap strip items and answer the image
 * picker. The touch helper builds multi-pointer MotionEvents and sends them to the capture square.
 * Colours A and B let pixel checks tell the photo's halves apart before and after flipping and
 * brightening.
 */
package com.evbevik.happyholiphotoframes.happyhollliphotoeditor;

import static com.evbevik.happyholiphotoframes.happyhollliphotoeditor.FrameSelectionTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.*;
import java.io.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import testutil.AppRun;
import util.AppConstants;

/** Jobs 10, 11, 13, 16, 17: the editor as frame selection opens it after a pick. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * Opaque colours; A fills the photo's left half and B its right, as the pixel checks at x 5
     * and 34 show.
     */
    private static final int A = 0xFF402010, B = 0xFF104020;
    private final Application app = RuntimeEnvironment.getApplication();
    private Uri photo;
    private Hpf_ThiredEditingActivity editor;
    private ImageView photoView;

    @Before
    public void setUp() throws Exception {
        AppRun.resetApp("000");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The photo is 40 pixels wide and made of A and B, so a flip swaps which colour sits on
        // each side.
        photo = pngFile(40, A, B);
    }

    /** Second frame, the two-colour photo. */
    private void openEditor() {
        Hpf_SecondFrameSelctionActivity frames = Robolectric.buildActivity(Hpf_SecondFrameSelctionActivity.class).setup().get();
        // Index 1 is the second frame.
        pickFrameAndImage(frames, 1, photo);
        editor = AppRun.startNext(Hpf_ThiredEditingActivity.class);
        photoView = view(R.id.main_collegePhtoo);
    }

    private void click(int id) {
        view(id).performClick();
    }

    private <T extends View> T view(int id) {
        return editor.findViewById(id);
    }

    /** Sends a touch event to the square, one pointer per (x, y) pair. */
    private void touch(int action, float... xy) {
        // Values pair up as x and y per pointer, with pointer ids 0 to n−1; an odd trailing value
        // is ignored.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            p[i] = new MotionEvent.PointerProperties();
            p[i].id = i;
            c[i] = new MotionEvent.PointerCoords();
            c[i].x = xy[2 * i];
            c[i].y = xy[2 * i + 1];
        }
        // The overload with pointer arrays allows several fingers; x and y precision are 1 and the
        // other fields are zero.
        view(R.id.capture_Main).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void showsPhotoUnderFrameInScreenWideSquareMovedAndZoomedByTouch() {
        openEditor();
        int screen = editor.getResources().getDisplayMetrics().widthPixels;
        assertEquals(screen, view(R.id.capture_Main).getWidth());
        assertEquals(screen, view(R.id.capture_Main).getHeight());
        // The shown bitmap must be decoded from the picked file's path, and the frame view must
        // show AppConstants.frameBitmap itself.
        assertEquals(photo.getPath(), shadowOf(shown(photoView)).getCreatedFromPath());
        assertSame(AppConstants.frameBitmap, shown(Hpf_ThiredEditingActivity.frameImageView));

        touch(MotionEvent.ACTION_DOWN, 160, 160);
        touch(MotionEvent.ACTION_MOVE, 190, 150);
        // The drag from (160, 160) to (190, 150) moves y by 150 − 160 = −10 and x by 30.
        assertEquals(-10f, photoView.getTranslationY(), 0.01f);
        // Two fingers 80 px apart, then 160 and 240 px apart: scale 2, then 3.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // The second pointer has index 1, encoded into the action with ACTION_POINTER_INDEX_SHIFT.
        touch(MotionEvent.ACTION_POINTER_DOWN | second, 190, 150, 270, 150);
        touch(MotionEvent.ACTION_MOVE, 150, 150, 310, 150);
        assertEquals(2f, photoView.getScaleX(), 0.01f);
        touch(MotionEvent.ACTION_MOVE, 110, 150, 350, 150);
        assertEquals(3f, photoView.getScaleY(), 0.01f);
        // One finger lifted: the other moves the photo on from where it is, without a jump.
        touch(MotionEvent.ACTION_POINTER_UP | second, 110, 150, 350, 150);
        touch(MotionEvent.ACTION_MOVE, 112, 150);
        touch(MotionEvent.ACTION_MOVE, 122, 154);
        // 40 is 30 from the first drag (190 − 160) plus 10 between the last two moves (122 − 112).
        assertEquals(40f, photoView.getTranslationX(), 0.01f);
    }

    @Test
    public void framesAndOverlaysStripsSetTheFrameAndOverlay() {
        openEditor();
        click(R.id.iv_Select);
        tap(view(R.id.frame_recycleview), 2);
        // Position 2 of the frame strip must show frameIds[2].
        assertEquals(AppConstants.frameIds[2], shadowOf(Hpf_ThiredEditingActivity.frameImageView.getDrawable()).getCreatedFromResId());
        click(R.id.ivoverlay);
        // Opening the overlay panel hides the frame strip.
        assertEquals(View.GONE, view(R.id.frame_recycleview).getVisibility());
        tap(view(R.id.overlay_recycleview), 1);
        assertEquals(AppConstants.overlayIds[1], shadowOf(Hpf_ThiredEditingActivity.overImageView.getDrawable()).getCreatedFromResId());
        // Overlays are expected to be drawn at alpha 50 out of 255.
        assertEquals(50, Hpf_ThiredEditingActivity.overImageView.getImageAlpha());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void brightnessSliderFiltersAndFlipMirrorsThePhoto() {
        openEditor();
        click(R.id.ivBraightness);
        SeekBar slider = view(R.id.seekbar_bright);
        ColorMatrix m = new ColorMatrix();
        for (int value : new int[]{150, 50, 100}) {
            slider.setProgress(value);
            ((ColorMatrixColorFilter) photoView.getColorFilter()).getColorMatrix(m);
            // Index 14 is row 2 × 5 + column 4 of the 4x5 matrix; 150 gives (150 − 100) × 2.55 =
            // 127.5, 50 gives −127.5 and 100 gives 0.
            assertEquals((value - 100) * 2.55f, m.getArray()[14], 0.01f);   // blue offset
        }
        assertEquals(A, shown(photoView).getPixel(5, 20));
        click(R.id.ivFlip);
        // Flip must change the bitmap itself; x 5 and x 34 mirror each other in a 40-pixel row (39
        // − 5 = 34).
        assertEquals(B, shown(photoView).getPixel(5, 20));
        assertEquals(A, shown(photoView).getPixel(34, 20));
    }

    @Test
    public void galleryButtonReplacesThePhoto() throws Exception {
        openEditor();
        click(R.id.iv_Gallary);
        answerPicker(editor, null);
        // A cancelled pick leaves the photo and shows this toast.
        assertEquals("Please Select Image.", ShadowToast.getTextOfLatestToast());
        // A 20-pixel single-colour photo, told apart from the first by its path.
        Uri other = pngFile(20, B);
        click(R.id.iv_Gallary);
        answerPicker(editor, other);
        assertEquals(other.getPath(), shadowOf(shown(photoView)).getCreatedFromPath());
    }

    @Test
    public void backClosesTheOpenPanelBeforeLeaving() {
        openEditor();
        int[][] panels = {{R.id.iv_Select, R.id.frame_recycleview}, {R.id.ivBraightness, R.id.seekbar_bright},
                {R.id.ivEffeccts, R.id.scrollEffects}, {R.id.ivSticker, R.id.ll_bottomview}, {R.id.ivoverlay, R.id.overlay_recycleview}};
        for (int[] panel : panels) {
            click(panel[0]);
            assertEquals(View.VISIBLE, view(panel[1]).getVisibility());
            // Back must close the open panel and leave the activity running.
            editor.onBackPressed();
            assertEquals(View.GONE, view(panel[1]).getVisibility());
            assertFalse(editor.isFinishing());
        }
        // With no panel open, back finishes the editor.
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveWritesTheSquareToPicturesAndOpensShare() throws Exception {
        openEditor();
        // Moves the photo 40 px right before saving.
        touch(MotionEvent.ACTION_DOWN, 160, 160);
        touch(MotionEvent.ACTION_MOVE, 200, 160);
        click(R.id.ivFlip);
        click(R.id.ivBraightness);
        ((SeekBar) view(R.id.seekbar_bright)).setProgress(150);
        // The frame strip is left open so the test can check that saving hides it.
        click(R.id.iv_Select);
        shadowOf(editor).clickMenuItem(R.id.menu_save);

        assertEquals(View.GONE, view(R.id.frame_recycleview).getVisibility());
        File saved = new File(AppConstants.imagePath);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                editor.getString(R.string.app_name)), saved.getParentFile());
        // The name is Frame, digits, .jpg; the content check below expects the PNG signature in
        // the first four bytes.
        assertTrue(saved.getName().matches("Frame\\d+\\.jpg"));
        try (FileInputStream in = new FileInputStream(saved)) {
            assertEquals(0x89504E47, in.read() << 24 | in.read() << 16 | in.read() << 8 | in.read());
        }
        Bitmap out = BitmapFactory.decodeFile(saved.getPath());
        // The output is the 320-pixel square.
        assertEquals(320, out.getWidth());
        assertEquals(320, out.getHeight());
        assertEquals(0xFFFF9800, out.getPixel(10, 160));   // border of the second frame
        // The photo moved 40 px right, so x 36 of the square is left bare.
        assertEquals(Color.WHITE, out.getPixel(36, 160));  // left bare by the moved photo
        // Flipped (B left of A), moved 40 px right, brightened by 127.5.
        int[][] expected = {{140, 0xFF8FBF9F}, {180, 0xFF8FBF9F}, {220, 0xFFBF9F8F}};
        // B brightened by 127.5 per channel turns 0x10 into 0x8F, 0x40 into 0xBF and 0x20 into
        // 0x9F, giving 0xFF8FBF9F at x 140 and 180; A gives 0xFFBF9F8F at x 220.
        for (int[] e : expected) {
            int actual = out.getPixel(e[0], 160);
            for (int shift = 0; shift < 32; shift += 8) {
                // Each of the four bytes, alpha included, may differ by up to 3 to allow for
                // rounding.
                assertEquals(Integer.toHexString(actual), (e[1] >>> shift) & 0xFF, (actual >>> shift) & 0xFF, 3);
            }
        }
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i ->
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()) && Uri.fromFile(saved).equals(i.getData())));
        assertEquals(Hpf_FourShareActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveThatCannotWriteScansNothingAndStaysInTheEditor() throws Exception {
        openEditor();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A file where the app's folder belongs: nothing can be written below it.
        assertTrue(new File(pictures, editor.getString(R.string.app_name)).createNewFile());
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        assertTrue(shadowOf(app).getBroadcastIntents().stream().noneMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The loading dialog must be dismissed even when saving fails.
        assertFalse("Loading Ad... left up", ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Image Not Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withAdsOnSaveShowsInterstitialThenShare() {
        // "110" turns the interstitial and the native ad on.
        AppRun.resetApp("110");
        // A non-empty app key lets the interstitial load.
        Hpf_SplashScreen.appKey = "key";
        openEditor();
        assertEquals(1, this.<ViewGroup>view(R.id.nativeAdsListView).getChildCount());
        shadowOf(Looper.getMainLooper()).idle();   // the interstitial loads on opening
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        // Save waits on the interstitial; no activity starts until the ad is closed.
        assertNull(shadowOf(app).peekNextStartedActivity());
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Closing the ad then starts the share screen once the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Hpf_FourShareActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
