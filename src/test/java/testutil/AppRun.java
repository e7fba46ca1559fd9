package testutil;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.Hpf_SplashScreen;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.Hpf_ThiredEditingActivity;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Ad.TabToStartActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import utils.AdConfig;
import utils.AppConfig;
import util.AppConstants;

/** Shared steps of the tests: the app's static state, the main looper, and the next screen. */
public final class AppRun {

    /** Puts back the static values that live for the process, as on a fresh start. */
    public static void resetApp(String checkAd) {
        AppConfig.checkAd = checkAd;
        AppConfig.moreAppsUrl = "";
        AppConfig.gameZopUrl = "";
        AppConfig.qurekaUrl = "";
        Hpf_SplashScreen.appKey = "";
        Hpf_SplashScreen.appConfig = new AdConfig(checkAd);
        TabToStartActivity.appItems.clear();
        AppConstants.imageUri = null;
        AppConstants.frameBitmap = null;
        AppConstants.imagePath = null;
    }

    /**
     * As on a device, Pictures lies inside the external storage that file_paths.xml shares
     * (Robolectric keeps them apart), and FileProvider's process-wide cache of roots is empty.
     */
    public static void sharePicturesThroughFileProvider() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Runs the main looper, with the clock in step, until the condition holds (network answers included). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Starts the editor as frame selection does: a picked image and a frame in AppConstants, no extras. */
    public static Hpf_ThiredEditingActivity startEditor() throws Exception {
        // Written with ImageIO so the file is a real PNG in either graphics mode.
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", file);
        AppConstants.imageUri = Uri.fromFile(file);
        AppConstants.frameBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        return Robolectric.buildActivity(Hpf_ThiredEditingActivity.class).setup().get();
    }

    /** Starts the activity that the app asked for last, as Android would, and returns it. */
    public static <T extends Activity> T startNext(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", next);
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
