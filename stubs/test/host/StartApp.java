// Stand-in for the Android host: runs the app under Robolectric as a fresh install, from its
// launcher activity, against the stub backend, and shows what is on screen once it waits for the user.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.Hpf_SplashScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import backend.StubBackend;
import utils.AppConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubBackend backend = StubBackend.start();
        AppConfig.baseUrl = backend.url();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Frames follow the looper clock, as on a device, so the GameZop banner's endless bounce
        // takes time instead of running all at one instant.
        ShadowChoreographer.setPaused(true);

        ActivityController<? extends Activity> current = Robolectric.buildActivity(Hpf_SplashScreen.class).setup();
        Dialog shown = null;
        long quietSince = System.currentTimeMillis();
        // Runs the main looper in step with the wall clock and starts each activity that the app
        // starts, until nothing new happens for three seconds.
        while (System.currentTimeMillis() - quietSince < 3000) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                quietSince = System.currentTimeMillis();
            } else if (next != null) {
                System.out.println("Started outside the app: " + next);
            }
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != shown && latest != null && latest.isShowing()) {
                shown = latest;
                quietSince = System.currentTimeMillis();
            }
        }

        Activity activity = current.get();
        System.out.println("On screen: " + activity.getClass().getName());
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (shown != null && shown.isShowing()) {
            System.out.println("Dialog on screen: " + shown.getClass().getName());
            View dialog = shown.getWindow().getDecorView();
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
        backend.stop();
    }
}
