/*
 * Tests cover the share screen. The first reaches it through a save in the editor and follows
 * every intent it sends: the three app buttons, the chooser, the game buttons and Home. The second
 * builds it directly, with no target app installed and the game panel expected hidden. setUp
 * shares pictures through the FileProvider and grants both storage permissions before any activity
 * is built. The next helper pops started intents one at a time, so each assertion reads the intent
 * from the click just before it.
 */
package com.evbevik.happyholiphotoframes.happyhollliphotoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testutil.AppRun.*;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.*;

import java.io.File;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import util.AppConstants;
import utils.AppConfig;

/** Job 18: Hpf_FourShareActivity, reached by a save in the editor. */
@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {

    /**
     * APPS and BUTTONS are parallel arrays: index i pairs a package with its button. The names
     * array in the second test follows the same order.
     */
    private static final String[] APPS = {"com.facebook.katana", "com.instagram.android", "com.whatsapp"};
    private static final int[] BUTTONS = {R.id.iv_facebook, R.id.iv_instagram, R.id.iv_whatsapp};
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        sharePicturesThroughFileProvider();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private Intent next() {
        // This pops the oldest unread started intent, or returns null when none is queued.
        return shadowOf(app).getNextStartedActivity();
    }

    private Hpf_FourShareActivity saveInEditor() throws Exception {
        Hpf_ThiredEditingActivity editor = startEditor();
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        return startNext(Hpf_FourShareActivity.class);
    }

    @Test
    public void afterSaveShowsImageSharesToInstalledAppsOpensGamesAndGoesHome() throws Exception {
        resetApp("001");
        // A known URL is set so the game buttons' intents can be compared against it.
        AppConfig.gameZopUrl = "https://www.gamezop.com/";
        Hpf_FourShareActivity share = saveInEditor();
        // The editor's save records the written file's path in AppConstants.imagePath.
        File saved = new File(AppConstants.imagePath);
        assertTrue(ShadowToast.showedToast("Successfully Saved"));
        ImageView shown = share.findViewById(R.id.iv_display_imageview);
        // Robolectric records the path a bitmap was decoded from. Matching it shows that the image
        // view holds the saved file, not some other bitmap.
        assertEquals("shows the saved file", saved.getPath(), shadowOf(((BitmapDrawable) shown.getDrawable()).getBitmap()).getCreatedFromPath());

        // file_paths.xml shares the external storage as "external".
        Uri stream = Uri.parse("content://" + app.getPackageName() + ".fileProvider/external/Pictures/")
                .buildUpon().appendPath(app.getString(R.string.app_name)).appendPath(saved.getName()).build();
        for (int i = 0; i < APPS.length; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = APPS[i];
            shadowOf(app.getPackageManager()).installPackage(info);
            share.findViewById(BUTTONS[i]).performClick();
            Intent sent = next();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(APPS[i], sent.getPackage());
            assertEquals("image/jpeg", sent.getType());
            assertEquals(stream, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }

        // More wraps a send intent in a chooser. The inner intent names no package, so any app may
        // take the same stream.
        share.findViewById(R.id.iv_more).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, inner.getAction());
        assertNull(inner.getPackage());
        assertEquals(stream, inner.getParcelableExtra(Intent.EXTRA_STREAM));

        assertEquals(View.VISIBLE, share.findViewById(R.id.game_zop).getVisibility());
        // All three game buttons open the one gameZopUrl in the Chrome package.
        for (int id : new int[] {R.id.btn_game1, R.id.btn_game2, R.id.btn_game3}) {
            share.findViewById(id).performClick();
            Intent tab = next();
            assertEquals("com.android.chrome", tab.getPackage());
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(AppConfig.gameZopUrl, tab.getDataString());
        }

        shadowOf(share).clickMenuItem(R.id.menu_home);
        Intent home = next();
        assertEquals(Hpf_SecondFrameSelctionActivity.class.getName(), home.getComponent().getClassName());
        // With CLEAR_TOP, the frame screen already on the stack is reused rather than stacked
        // again.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(share.isFinishing());
    }

    @Test
    public void appsNotInstalledToastAndGameZopOffStaysHidden() {
        // Under "000" the game panel stays GONE. Under "001" in the first test it is VISIBLE.
        resetApp("000");
        Hpf_FourShareActivity share = Robolectric.buildActivity(Hpf_FourShareActivity.class).setup().get();
        assertEquals(View.GONE, share.findViewById(R.id.game_zop).getVisibility());
        String[] names = {"Facebook", "Instagram", "Whatsapp"};
        for (int i = 0; i < BUTTONS.length; i++) {
            share.findViewById(BUTTONS[i]).performClick();
            // A button for a missing app starts nothing and toasts the app's name plus " Not
            // Installed".
            assertNull(next());
            assertEquals(names[i] + " Not Installed", ShadowToast.getTextOfLatestToast());
        }
    }
}
