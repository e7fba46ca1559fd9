/*
 * Drives the splash screen against a stub backend that serves a data file. It checks the consent
 * answer stored in ConsentPreferences, the interstitial shown before the next screen, and the
 * native ad on TabToStartActivity. Each test calls launch, which can rewrite one text in the app's
 * data file to change what the backend reports, then waits on the main looper until a consent
 * form, an interstitial or a started activity appears. Dialogs are told apart by type: a consent
 * form is an AlertDialog that is not a ProgressDialog, and an interstitial is any other showing
 * dialog. The helpers peek at started activities without consuming them, so startNext can still
 * open the queued one.
 */
package com.evbevik.happyholiphotoframes.happyhollliphotoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testutil.AppRun.*;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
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

/** Jobs 3 and 4: consent on the splash, the interstitial on leaving it, and the native ad after it. */
@RunWith(RobolectricTestRunner.class)
public class ConsentAndAdsTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private StubBackend backend;

    @Before
    public void setUp() {
        resetApp("000");
        // All ads on includes the GameZop bounce, which restarts itself forever: frames only as the clock moves.
        ShadowChoreographer.setPaused(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Runs after every test unconditionally, so each test must call launch; otherwise backend
        // is null here.
        backend.stop();
    }

    /** Starts the stub backend on its data file with one text replaced (as it is when from is null), then the splash. */
    private void launch(String from, String to) throws Exception {
        Path data = Paths.get("stubs", "backend");
        // A null from serves the checked-in data directory as it is.
        if (from != null) {
            String real = Files.readString(data.resolve("apps").resolve(app.getPackageName() + ".json"));
            // Fails fast when the text to replace is absent, since replace would then change
            // nothing and the test would run on the real data.
            assertTrue(real.contains(from));
            // Only the app's own json is copied into a fresh temporary folder, so the rewritten
            // backend serves nothing else.
            data = tmp.newFolder().toPath();
            Files.createDirectories(data.resolve("apps"));
            Files.writeString(data.resolve("apps").resolve(app.getPackageName() + ".json"), real.replace(from, to));
        }
        backend = StubBackend.start(data);
        // Set before the splash is built so its backend requests reach this stub.
        AppConfig.baseUrl = backend.url();
        Robolectric.buildActivity(Hpf_SplashScreen.class).setup();
    }

    private boolean nextStarted() {
        // peek leaves the intent queued, so a later startNext still finds it.
        return shadowOf(app).peekNextStartedActivity() != null;
    }

    /** The latest dialog when it is a showing consent form, else null. */
    private static AlertDialog consentForm() {
        Dialog d = ShadowDialog.getLatestDialog();
        // ProgressDialog extends AlertDialog, so it is excluded to keep the loading wait from
        // passing as the form.
        return d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing() ? (AlertDialog) d : null;
    }

    /** The latest dialog when it is a showing interstitial other than the given one, else null. */
    private static Dialog interstitial(Dialog before) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The before argument lets the second start skip the interstitial left from the first.
        return d != null && d != before && !(d instanceof AlertDialog) && d.isShowing() ? d : null;
    }

    /**
     * Clicks the first child of the dialog's content view, which the tests treat as the ad's close
     * control, then waits for the next activity.
     */
    private void closeAdAndWait(Dialog ad) {
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        idleUntil(this::nextStarted);
    }

    private String nativeAdText() {
        LinearLayout ads = startNext(TabToStartActivity.class).findViewById(R.id.nativeAdsListView);
        // Exactly one native ad row is expected; its second child holds the text that tells which
        // ad mode was used.
        assertEquals(1, ads.getChildCount());
        return ((TextView) ((ViewGroup) ads.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    @Test
    public void consentFormAnswerStoredThenInterstitialThenTabToStartAndSecondStartSkipsForm() throws Exception {
        launch(null, null);
        idleUntil(() -> consentForm() != null);
        assertFalse(ConsentPreferences.isConsentResolved(app));
        // The negative answer is expected to store a resolved, non-personalized consent.
        consentForm().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        idleUntil(() -> interstitial(null) != null);
        Dialog ad = interstitial(null);
        assertTrue(ConsentPreferences.isConsentResolved(app));
        assertFalse(ConsentPreferences.isPersonalizedAdsEnabled(app));
        // While the interstitial is up, the next screen must not have started.
        assertFalse(nextStarted());
        closeAdAndWait(ad);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("a dialog is left open", d.isShowing());
        }
        assertTrue(nativeAdText().contains("non-personalized"));

        // Second start: the stored answer skips the form, the interstitial still comes first.
        int shownBefore = ShadowDialog.getShownDialogs().size();
        // Counting shown dialogs first lets the loop below check only the ones the second start
        // opens.
        Robolectric.buildActivity(Hpf_SplashScreen.class).setup();
        idleUntil(() -> interstitial(ad) != null);
        for (Dialog d : ShadowDialog.getShownDialogs().subList(shownBefore, ShadowDialog.getShownDialogs().size())) {
            assertTrue("consent form shown again", d == interstitial(ad) || d instanceof ProgressDialog);
        }
        assertFalse(nextStarted());
        closeAdAndWait(interstitial(ad));
        startNext(TabToStartActivity.class);
    }

    @Test
    public void nativeOnlyStillAsksConsentAndOpensTabToStartWithoutInterstitial() throws Exception {
        // "010" turns only the native ad on, so consent is still asked but no interstitial is
        // shown.
        launch("\"checkAd\": \"111\"", "\"checkAd\": \"010\"");
        idleUntil(() -> consentForm() != null);
        consentForm().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(this::nextStarted);
        assertTrue(ConsentPreferences.isConsentResolved(app));
        assertTrue(ConsentPreferences.isPersonalizedAdsEnabled(app));
        assertNull(interstitial(null));
        // The leading comma keeps "non-personalized" from matching.
        assertTrue(nativeAdText().contains(", personalized"));
    }

    @Test
    public void failedConsentUpdateAndFailedInterstitialGoOnUnresolved() throws Exception {
        // Stored as non-personalized before launch; the checks below expect the flag to read
        // personalized after the failed update.
        ConsentPreferences.setPersonalized(app, false);
        // An empty AppKey fails both the consent update and the interstitial.
        launch("\"AppKey\": \"stub-app-key\"", "\"AppKey\": \"\"");
        idleUntil(this::nextStarted);
        assertFalse(ConsentPreferences.isConsentResolved(app));
        assertTrue(ConsentPreferences.isPersonalizedAdsEnabled(app));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertTrue("only the loading wait may show", d instanceof ProgressDialog && !d.isShowing());
        }
        startNext(TabToStartActivity.class);
    }
}
