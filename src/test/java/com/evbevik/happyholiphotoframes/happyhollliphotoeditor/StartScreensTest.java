/*
 * Tests TabToStartActivity and Lestgo_Activity. The first test goes from the splash through an
 * interstitial dialog to both screens, using the stub backend's data with ads on, and checks the
 * native ads, the bouncing game button, the two promoted apps and every button's intent, plus a
 * download count posted once. The second checks that game and ads stay off and that a second back
 * press within two seconds exits. The third checks the web-page fallbacks when only a browser is
 * installed. setUp starts a fresh StubBackend and points AppConfig.baseUrl at it; tearDown stops
 * it. next pops started intents in order.
 */
package com.evbevik.happyholiphotoframes.happyhollliphotoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testutil.AppRun.*;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.Hpf_SecondFrameSelctionActivity;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.Hpf_SplashScreen;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Ad.*;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import ads.ConsentPreferences;
import backend.StubBackend;
import utils.*;

/** Jobs 5 and 6: TabToStartActivity and Lestgo_Activity. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /**
     * The app's own package is used in the store and share URLs and as the key for the backend's
     * download count.
     */
    private static final String PKG = "com.evbevik.happyholiphotoframes.happyhollliphotoeditor";
    private final Application app = RuntimeEnvironment.getApplication();
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        resetApp("000");
        // The GameZop bounce restarts itself forever: frames only as the clock is advanced.
        ShadowChoreographer.setPaused(true);
        backend = StubBackend.start();
        AppConfig.baseUrl = backend.url();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static RecyclerView grid(Activity a, int items) {
        RecyclerView grid = a.findViewById(R.id.local_recycle_view);
        // This waits until the RecyclerView has laid out exactly items cells, so callers may index
        // them directly.
        idleUntil(() -> grid.getChildCount() == items);
        return grid;
    }

    private static int nativeAds(Activity a) {
        // The count is 1 when a native ad is shown and 0 when ads are off.
        return ((ViewGroup) a.findViewById(R.id.nativeAdsListView)).getChildCount();
    }

    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    @Test
    public void fromLauncherStartScreensShowFetchedAppsAndTheirButtonsWork() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ConsentPreferences.setConsentResolved(app, true); // answered on an earlier start (job 3)
        Robolectric.buildActivity(Hpf_SplashScreen.class).setup();
        // The stub backend's checkAd is "111": an interstitial comes before TabToStart.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        ShadowDialog.getLatestDialog().dismiss();
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        TabToStartActivity start = startNext(TabToStartActivity.class);

        // With ads on, each screen shows exactly one native ad.
        assertEquals(1, nativeAds(start));
        View gameZop = start.findViewById(R.id.game_zop);
        assertEquals(View.VISIBLE, gameZop.getVisibility());
        assertNotNull("bounce", gameZop.getAnimation());
        RecyclerView grid = grid(start, 2);
        for (int i = 0; i < 2; i++) {
            View cell = grid.getChildAt(i);
            // Cells appear in the same order as the backend's promoted-app list.
            assertEquals(i == 0 ? "Promo One" : "Promo Two", ((TextView) cell.findViewById(R.id.local_app_name)).getText().toString());
            ImageView icon = cell.findViewById(R.id.local_app_icon);
            idleUntil(() -> icon.getDrawable() != null); // Glide, from the stub backend
        }
        grid.getChildAt(1).performClick();
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The cell opens the store page of its own package, not this app's.
        assertEquals("market://details?id=com.example.promo.two", store.getDataString());

        gameZop.performClick();
        Intent tab = next();
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(AppConfig.gameZopUrl, tab.getDataString());
        // The count is posted asynchronously, so the test waits for it to reach 1 instead of
        // asserting at once.
        idleUntil(() -> backend.downloadCount(PKG) == 1);

        click(start, R.id.btn_getStarted);
        Lestgo_Activity lestgo = startNext(Lestgo_Activity.class);
        assertEquals(1, nativeAds(lestgo));
        grid(lestgo, 2);
        click(lestgo, R.id.iv_start);
        Intent frames = next();
        assertEquals(Hpf_SecondFrameSelctionActivity.class.getName(), frames.getComponent().getClassName());
        // With CLEAR_TOP, an existing frame screen on the stack is reused rather than stacked
        // again.
        assertTrue((frames.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        click(lestgo, R.id.iv_more);
        assertEquals(AppConfig.moreAppsUrl, next().getDataString());
        click(lestgo, R.id.iv_rate);
        assertEquals("market://details?id=" + PKG, next().getDataString());
        click(lestgo, R.id.iv_share);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must carry this app's Play Store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + PKG));

        // The next start of the app posts no count.
        Robolectric.buildActivity(TabToStartActivity.class).setup();
        // Idling for 700 ms of wall time gives any post time to reach the backend. The count still
        // being 1 then shows the second start sent nothing.
        long until = System.currentTimeMillis() + 700;
        idleUntil(() -> System.currentTimeMillis() > until);
        assertEquals(1, backend.downloadCount(PKG));
    }

    @Test
    public void gameZopOffStaysHiddenAndBackTwiceWithinTwoSecondsExits() {
        TabToStartActivity start = Robolectric.buildActivity(TabToStartActivity.class).setup().get();
        // Under the reset value with ads off, the game button stays GONE and no native ad is
        // added.
        assertEquals(View.GONE, start.findViewById(R.id.game_zop).getVisibility());
        assertEquals(0, nativeAds(start));

        start.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(start.isFinishing());
        // 2100 ms is past the two-second window. The second press only repeats the toast, and the
        // third, coming at once, exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        start.onBackPressed(); // too late: counts as a first press again
        assertFalse(start.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }

    @Test
    public void withoutStoreAppRateAndGridOpenWebPageAndMoreWithoutHandlerToasts() throws Exception {
        // Only a browser is installed: no store app, nothing for an empty more-apps URL.
        shadowOf(app).checkActivities(true);
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. The market: URIs therefore fail, which forces the web
        // fallbacks.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit intents only resolve to filters that carry CATEGORY_DEFAULT, so the browser
        // needs it to receive the fallbacks.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        LocalAppItem item = new LocalAppItem();
        item.setPackageName("com.example.promo.one");
        TabToStartActivity.appItems.add(item);
        Lestgo_Activity lestgo = Robolectric.buildActivity(Lestgo_Activity.class).setup().get();

        click(lestgo, R.id.iv_rate);
        assertEquals("http://play.google.com/store/apps/details?id=" + PKG, next().getDataString());
        grid(lestgo, 1).getChildAt(0).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.promo.one", next().getDataString());
        click(lestgo, R.id.iv_more);
        // With the more-apps URL left empty, nothing resolves, so nothing starts and a toast asks
        // for a connection instead.
        assertNull(next());
        assertEquals("please connect internet connection", ShadowToast.getTextOfLatestToast());
    }
}
