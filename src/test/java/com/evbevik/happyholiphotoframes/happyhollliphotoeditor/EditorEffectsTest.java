/*
 * Opens the editor and checks its effects panel: eighteen named thumbnails, each tap rendering its
 * own GPUImage filter behind a progress dialog, and each catalog filter keeping its settings
 * through initialisation. The AsyncTask executor is replaced by a list, so a tap only queues the
 * render. tap then runs the render on the test thread and idles the main looper to deliver the
 * result, checking the dialog at each step. ShadowGPUImage records the last filter rendered and a
 * render count, and the tests compare these with FilterCatalog's output. NAMES and TYPES are
 * parallel arrays indexed by thumbnail position.
 */
package com.evbevik.happyholiphotoframes.happyhollliphotoeditor;

import static editor.FilterCatalog.FilterType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.Hpf_ThiredEditingActivity;

import editor.FilterCatalog;
import editor.FilterCatalog.FilterType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import shadows.ShadowGPUImage;
import testutil.AppRun;
import util.AppConstants;

/** Job 12: the editor's effects panel, its 18 thumbnails and the filter each one renders. */
@RunWith(RobolectricTestRunner.class)
public class EditorEffectsTest {
    static final String[] NAMES = {"Normal", "1977", "Amaro", "Brannan", "Earlybird", "Hefe", "Hudson",
            "Inkwell", "Lo-Fi", "Lord Kelvin", "Nashville", "Rise", "Sierra", "Sutro", "Toaster",
            "Valencia", "Walden", "X-Pro II"};
    /**
     * Position 0 has no catalog type; the tests expect plain GPUImageFilter for it.
     */
    static final FilterType[] TYPES = {null, I_1977, I_AMARO, I_BRANNAN, I_EARLYBIRD, I_HEFE, I_HUDSON,
            I_INKWELL, I_LOMO, I_LORDKELVIN, I_NASHVILLE, I_RISE, I_SIERRA, I_SUTRO, I_TOASTER,
            I_VALENCIA, I_WALDEN, I_XPROII};

    /** ApplyFilterTask's background work, run when the test chooses. */
    final List<Runnable> background = new ArrayList<>();
    Hpf_ThiredEditingActivity editor;
    ViewGroup thumbnails;

    @Before
    public void setUp() throws Exception {
        // These shadow fields are static, so they are cleared before each test to start the count
        // at zero.
        ShadowGPUImage.lastFilter = null;
        ShadowGPUImage.renderCount = 0;
        // Queues each background job instead of running it, so tap controls when the render
        // happens.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        AppRun.resetApp("000");
        editor = AppRun.startEditor();
        thumbnails = editor.findViewById(R.id.images_layout);
    }

    Bitmap shown() {
        // Returns the Bitmap object now in the photo view, so tests can compare identity across
        // renders.
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.main_collegePhtoo)).getDrawable()).getBitmap();
    }

    /** Taps thumbnail i; checks the dialog is up while the render runs and gone once it is shown. */
    void tap(int i) {
        thumbnails.getChildAt(i).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // One queued job per tap; a second job would mean the tap started two renders.
        assertEquals(1, background.size());
        background.remove(0).run();
        // The background run alone must not hide the dialog; only the result delivered on the main
        // looper may hide it.
        assertTrue("dialog must stay up until the result is shown", progress.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
    }

    @Test
    public void eachThumbnailRendersItsOwnFilterBehindProgressDialog() {
        editor.findViewById(R.id.ivEffeccts).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.scrollEffects).getVisibility());
        // Opening the panel again adds to the registry; thumbnail positions must still hold.
        editor.findViewById(R.id.ivEffeccts).performClick();
        // Two opens still give 18 thumbnails, not a doubled strip.
        assertEquals(18, thumbnails.getChildCount());
        Set<Class<?>> classes = new HashSet<>();
        for (int i = 1; i <= 18; i++) {
            int pos = i % 18; // 1..17, then 0 ("Normal")
            View item = thumbnails.getChildAt(pos);
            assertEquals(NAMES[pos], ((TextView) item.findViewById(R.id.image_tv)).getText().toString());
            Bitmap before = shown();
            tap(pos);
            // Each tap renders once, so after the i-th tap the count is i; the last pass, at pos
            // 0, ends at 18.
            assertEquals("render count at thumbnail " + pos, i, ShadowGPUImage.renderCount);
            Class<?> expected = pos == 0 ? GPUImageFilter.class
                    : FilterCatalog.create(editor, TYPES[pos]).getClass();
            assertEquals(NAMES[pos], expected, ShadowGPUImage.lastFilter.getClass());
            classes.add(expected);
            // The shown bitmap must be a new object after each tap, including the switch back to
            // Normal.
            assertNotSame("rendered image shown", before, shown());
        }
        // Eighteen distinct classes means no two thumbnails share a filter.
        assertEquals("one filter class per thumbnail", 18, classes.size());
    }

    @Test
    public void sameThumbnailTwiceRendersOnceAndKeepsImage() {
        editor.findViewById(R.id.ivEffeccts).performClick();
        // On the second tap, tap still asserts a queued job and a showing dialog; only the render
        // is skipped.
        tap(5);
        Bitmap result = shown();
        tap(5);
        assertEquals(1, ShadowGPUImage.renderCount);
        assertSame(result, shown());
    }

    static final List<Class<?>> SETTING_TYPES = Arrays.asList(float.class, float[].class, PointF.class, PointF[].class);

    /** The values a look holds: each filter's float and point fields below GPUImageFilter (not derived curves). */
    static String settings(GPUImageFilter filter) throws IllegalAccessException {
        StringBuilder held = new StringBuilder();
        // A group yields its parts' settings in order, each followed by ';'.
        if (filter instanceof GPUImageFilterGroup) {
            for (GPUImageFilter part : ((GPUImageFilterGroup) filter).getFilters()) {
                held.append(settings(part)).append(';');
            }
            return held.toString();
        }
        // Walks from the concrete class up to GPUImageFilter but not into it, so base-class fields
        // are ignored and a plain GPUImageFilter yields an empty string.
        for (Class<?> c = filter.getClass(); c != GPUImageFilter.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && SETTING_TYPES.contains(field.getType())) {
                    field.setAccessible(true);
                    // Wrapping the value in an Object array lets deepToString print float and
                    // PointF arrays by content and a single float or point as itself.
                    held.append(field.getName()).append(Arrays.deepToString(new Object[] {field.get(filter)}));
                }
            }
        }
        return held.toString();
    }

    /** As GPUImage does before it draws: each filter of the look is initialised. */
    static void initialise(GPUImageFilter filter) {
        if (filter instanceof GPUImageFilterGroup) {
            ((GPUImageFilterGroup) filter).getFilters().forEach(EditorEffectsTest::initialise);
        } else {
            // Only leaf filters are initialised; a group passes the call to its parts recursively.
            filter.onInitialized();
        }
    }

    @Test
    public void eachLookKeepsItsSettingsWhenGpuImageInitialisesIt() throws Exception {
        // Starts at 1 because position 0 has no catalog type.
        for (int i = 1; i < TYPES.length; i++) {
            GPUImageFilter filter = FilterCatalog.create(editor, TYPES[i]);
            String before = settings(filter);
            initialise(filter);
            // Equal strings mean onInitialized left every float and point setting as the
            // constructor set it; the message names the look that changed.
            assertEquals(NAMES[i], before, settings(filter));
        }
    }
}
