/*
 * Tests the splash screen against a stub HTTP backend that serves a per-package JSON file from a
 * temporary folder. One test checks that a good fetch fills AppConfig, appKey and the promoted-app
 * list and opens TabToStartActivity without ads. Others check that offline waits two seconds, that
 * a 404, a broken body or a bad timer moves on at once, that empty or repeated data starts the
 * next screen only once, and that the storage permission answer decides whether the app goes on.
 * serve must run before launch, because it points AppConfig.baseUrl at the backend it starts. Each
 * serve stops the previous backend, and tearDown stops the last one.
 */
package com.evbevik.happyholiphotoframes.happyhollliphotoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testutil.AppRun.*;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.ConsentPreferences;
import backend.StubBackend;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.Hpf_SplashScreen;
import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Ad.TabToStartActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import utils.AppConfig;
import utils.LocalAppItem;

/** Jobs 1 and 2: the splash's fetch, its offline and error paths, and the storage permission. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Each serve call takes a new folder from it, and the rule deletes them all after the test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private final String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private StubBackend backend;

    @Before
    public void setUp() {
        resetApp("000");
        // Frames (the splash's spinner) only as the test moves the clock, so the clock is the test's.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // backend stays null in the tests that never serve, such as the offline ones.
        if (backend != null) backend.stop();
    }

    /** Serves the given body as this app's data file (none when null) from a fresh stub backend. */
    private void serve(String appJson) throws Exception {
        if (backend != null) backend.stop();
        // A fresh folder per call means a file from an earlier body can't linger. With a null body
        // no apps directory exists, so the backend has nothing to serve.
        Path data = tmp.newFolder().toPath();
        if (appJson != null) {
            Files.createDirectories(data.resolve("apps"));
            Files.writeString(data.resolve("apps").resolve(app.getPackageName() + ".json"), appJson);
        }
        backend = StubBackend.start(data);
        AppConfig.baseUrl = backend.url();
    }

    private Hpf_SplashScreen launch() {
        return Robolectric.buildActivity(Hpf_SplashScreen.class).setup().get();
    }

    private boolean nextStarted() {
        return shadowOf(app).peekNextStartedActivity() != null;
    }

    private void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper, its clock at a quarter of the wall clock's pace, until a screen is started; answers the clock time. */
    private long clockMillisUntilNextStarted() throws InterruptedException {
        // Each turn sleeps 20 ms of wall time but moves the looper clock only 5 ms, so background
        // work such as the HTTP reply gets real time while the clock runs at a quarter pace. A
        // reply after 200 ms of wall time, for example, shows up as about 50 ms of clock. The 10 s
        // wall limit equals 2.5 s of clock.
        long start = SystemClock.uptimeMillis();
        long end = System.currentTimeMillis() + 10_000;
        while (!nextStarted()) {
            assertTrue("nothing started within 10 s", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
        return SystemClock.uptimeMillis() - start;
    }

    @Test
    public void fetchStoresParamsAndOpensTabToStartWithoutAdsWhenOff() throws Exception {
        // The checked-in stub data is read from stubs/backend/apps in the working directory, and
        // its checkAd is flipped from "111" to "000".
        String real = Files.readString(Paths.get("stubs/backend/apps", app.getPackageName() + ".json"));
        String adsOff = real.replace("\"checkAd\": \"111\"", "\"checkAd\": \"000\"");
        // If the replace matched nothing, the test would run with ads on. This check stops that
        // from passing silently.
        assertNotEquals(real, adsOff);
        serve(adsOff);
        shadowOf(app).grantPermissions(storage);

        Hpf_SplashScreen splash = launch();
        // The first child of the content root must be the title TextView, showing the app name.
        ViewGroup layout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), ((TextView) layout.getChildAt(0)).getText().toString());

        idleUntil(this::nextStarted);
        assertTrue(splash.isFinishing());
        assertEquals("stub-app-key", Hpf_SplashScreen.appKey);
        assertEquals("000", AppConfig.checkAd);
        assertEquals("https://play.google.com/store/apps/developer?id=Stub+Developer", AppConfig.moreAppsUrl);
        assertEquals("https://www.gamezop.com/", AppConfig.gameZopUrl);
        assertEquals("https://www.qureka.com/", AppConfig.qurekaUrl);
        assertEquals(2, TabToStartActivity.appItems.size());
        LocalAppItem second = TabToStartActivity.appItems.get(1);
        assertEquals("Promo Two", second.getAppName());
        assertEquals("com.example.promo.two", second.getPackageName());
        // The icon's relative path in the data comes back resolved against the backend's base URL.
        assertEquals(backend.url() + "/icons/app_two.png", second.getAppIcon());
        // Ads off: no consent asked, the "Loading Ad..." wait is gone, and no native ad.
        assertFalse(ConsentPreferences.isConsentResolved(app));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The native ad container on the next screen stays empty.
        TabToStartActivity start = startNext(TabToStartActivity.class);
        assertEquals(0, ((LinearLayout) start.findViewById(R.id.nativeAdsListView)).getChildCount());

        // A second start in the same process replaces the promoted apps instead of adding them again.
        launch();
        idleUntil(this::nextStarted);
        assertEquals(2, TabToStartActivity.appItems.size());
    }

    @Test
    public void offlineGoesOnAfterTwoSeconds() {
        shadowOf(app).grantPermissions(storage);
        offline();
        Hpf_SplashScreen splash = launch();
        // At 1999 ms of clock nothing has started. One more millisecond reaches 2000 and the next
        // screen starts, which pins the offline wait to exactly two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertFalse(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(splash.isFinishing());
        startNext(TabToStartActivity.class);
    }

    @Test
    public void serverErrorAndMalformedBodyGoOnAtOnce() throws Exception {
        shadowOf(app).grantPermissions(storage);
        // No data file for this package (the backend answers 404), a broken body, a timer that is no number.
        for (String body : new String[] {null, "{\"AppKey\": \"k\", \"checkAd\": ", "{\"AppKey\": \"k\", \"TIMER_AD\": \"\"}"}) {
            serve(body);
            Hpf_SplashScreen splash = launch();
            // At quarter pace, the two-second fallback would need about 8 s of wall time, so it
            // fails this check. Moving on at once passes it.
            assertTrue("not at once", clockMillisUntilNextStarted() < 2000);
            assertTrue(splash.isFinishing());
            startNext(TabToStartActivity.class);
        }
        // Failed fetches leave checkAd at its reset value and add no promoted apps.
        assertEquals("000", AppConfig.checkAd);
        assertTrue(TabToStartActivity.appItems.isEmpty());
    }

    @Test
    public void emptyOrRepeatedDataGoesOnOnce() throws Exception {
        shadowOf(app).grantPermissions(storage);
        // entry holds every field, with empty strings and an empty localads list. It is served
        // once as an empty body and once as two entries joined by a comma, which is not a single
        // JSON object.
        String entry = "{\"AppKey\": \"k\", \"TIMER_AD\": \"2000\", \"checkAd\": \"000\", \"more_apps\": \"\","
                + " \"game_zop_url\": \"\", \"qureka_url\": \"\", \"localads\": []}";
        for (String data : new String[] {"", entry + ", " + entry}) {
            serve(data);
            launch();
            idleUntil(this::nextStarted);
            // The extra idle gives a second start the chance to be queued, so the null peek that
            // follows proves the screen started only once.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(TabToStartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertNull("started twice", shadowOf(app).peekNextStartedActivity());
        }
    }

    @Test
    public void storagePermissionAskedAnyDenialClosesBothGrantedGoOn() {
        offline();
        int yes = android.content.pm.PackageManager.PERMISSION_GRANTED;
        int no = android.content.pm.PackageManager.PERMISSION_DENIED;
        // The answers are: first denied, second denied, an empty array as for a cancelled request,
        // and both granted. Only the last may start the next screen.
        for (int[] answer : new int[][] {{yes, no}, {no, yes}, {}, {yes, yes}}) {
            Hpf_SplashScreen splash = launch();
            // Robolectric records the permission request as a started activity with this action.
            // Popping it here keeps nextStarted from mistaking it for the next screen.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
            assertEquals(Arrays.asList(storage), Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions));
            splash.onRequestPermissionsResult(1, storage, answer);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue(splash.isFinishing());
            assertEquals(answer.length == 2 && answer[0] == yes && answer[1] == yes, nextStarted());
        }
        // Only the final pass, with both permissions granted, leaves a start queued, and it is
        // taken here.
        startNext(TabToStartActivity.class);
    }
}
