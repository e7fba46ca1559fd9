/*
 * On two small screens, checks that Lestgo's buttons, the share screen's buttons, the two
 * promoted-app cells on each screen and the share screen's Home action show whole and answer a
 * real touch. tap scrolls a view into sight, checks its visible rectangle, then sends down and up
 * touch events at its centre through the window's decor view instead of calling performClick. A
 * covered, clipped or off-window view therefore fails. A tap counts as answered when it starts an
 * activity or shows a new toast.
 */
package com.evbevik.happyholiphotoframes.happyhollliphotoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testutil.AppRun.*;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.Hpf_FourShareActivity;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Ad.Lestgo_Activity;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Ad.TabToStartActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import util.AppConstants;
import utils.LocalAppItem;

/** Jobs 6 and 18 on small screens: Lestgo's and the share screen's buttons and promoted-apps grids. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        // This runs every task queued on the main looper, including layout passes and posted click
        // handlers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the view on screen as a user would, checks that it shows whole, taps its middle. */
    private void tap(Activity activity, View view) {
        // immediate=true asks scrolling ancestors to jump the whole view into sight. The idle that
        // follows lets that scroll and relayout finish before anything is measured.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        Rect shown = new Rect();
        assertTrue("on screen", view.getGlobalVisibleRect(shown));
        assertTrue("has a size", view.getWidth() > 0 && view.getHeight() > 0);
        // Both sizes go into one string, so a failure shows both. For example, a 200x48 button
        // clipped to 200x30 fails here.
        assertEquals("whole", view.getWidth() + "x" + view.getHeight(), shown.width() + "x" + shown.height());
        // The toast count is taken before the touch, so a toast from an earlier tap can't pass
        // this one.
        int toasts = ShadowToast.shownToastCount();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The tap point is the centre in window coordinates, the space the decor view receives
        // events in. For example, a view at (40, 500) sized 200x48 is tapped at (140, 524).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, short enough to count as a click and not a long
        // press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        // getNextStartedActivity pops the intent, so each tap is judged only on what it started
        // itself.
        assertTrue("answers the tap", shadowOf(app).getNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts);
    }

    private void tapAll(Activity activity, int... ids) {
        idle();
        for (int id : ids) {
            tap(activity, activity.findViewById(id));
        }
        ViewGroup grid = activity.findViewById(R.id.local_recycle_view);
        // Exactly two cells must be laid out, one for each item the test adds.
        assertEquals("promoted apps shown", 2, grid.getChildCount());
        for (int i = 0; i < 2; i++) {
            tap(activity, grid.getChildAt(i));
        }
    }

    /**
     * This searches depth first, children in order, for a TextView whose text matches exactly. It
     * returns the first match, or null when none exists.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void buttonsShowWholeAndAnswerTapsAndGridsShowTheirItems() throws Exception {
        sharePicturesThroughFileProvider();
        // The two qualifiers give screens 320 dp wide and 470 dp tall, and 360 dp wide and 640 dp
        // tall.
        for (String screen : new String[] {"w320dp-h470dp", "w360dp-h640dp"}) {
            RuntimeEnvironment.setQualifiers(screen);
            resetApp("111"); // the medium native ad on Lestgo and the game buttons on the share screen
            // The share screen is built directly rather than reached by a save, so the image path
            // a save would record is set by hand.
            AppConstants.imagePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Frame1.jpg").getPath();
            // The grid check expects exactly these two items, so the list must start empty on each
            // pass.
            for (String name : new String[] {"com.example.promo.one", "com.example.promo.two"}) {
                LocalAppItem item = new LocalAppItem();
                item.setPackageName(name);
                TabToStartActivity.appItems.add(item);
            }
            Lestgo_Activity lestgo = Robolectric.buildActivity(Lestgo_Activity.class).setup().get();
            assertNull("no action bar", lestgo.getSupportActionBar());
            tapAll(lestgo, R.id.iv_start, R.id.iv_share, R.id.iv_more, R.id.iv_rate);

            Hpf_FourShareActivity share = Robolectric.buildActivity(Hpf_FourShareActivity.class).setup().get();
            tapAll(share, R.id.iv_facebook, R.id.iv_instagram, R.id.iv_whatsapp, R.id.iv_more,
                    R.id.btn_game1, R.id.btn_game2, R.id.btn_game3);
            // Only an action shown on the bar is in the view tree. An overflow item stays absent
            // until the menu opens, so finding the text proves Home sits on the bar.
            View home = withText(share.getWindow().getDecorView(), "Home");
            assertNotNull("Home stands on the bar, not in the overflow", home);
            tap(share, home);
        }
    }
}
