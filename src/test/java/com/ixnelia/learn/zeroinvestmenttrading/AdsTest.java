/*
 * Runs the app's ad flows under Robolectric: interstitials paced by an interval, the app-open ad
 * on return from the background, consent at start, and the house-ad dialogs. Each test reaches its
 * screen through StartTest.start, directly or through next, which follows the splash's hand-off.
 * The fill switches and AppOpenState are static. noFill resets them after every test so that no
 * fill, cached ad or show under way leaks into the next test.
 */
package com.ixnelia.learn.zeroinvestmenttrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ads.appopen.AppLifecycleTracker;
import ads.appopen.AppOpenState;

/** Interstitials, the app-open ad on return, consent, the house ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Records how each interstitial call ended. */
    static final class Ends implements AdsDismissInterface, AdsNotLoaded {
        /**
         * Each callback appends its name and a space, so one string comparison checks both the
         * order and the count of endings, e.g. "notLoaded dismiss ".
         */
        String log = "";

        @Override
        public void adsDismiss() {
            log += "dismiss ";
        }

        @Override
        public void adsNotLoaded() {
            log += "notLoaded ";
        }
    }

    /** Starts the app, then the screen the splash went on to. */
    private static ActivityController<? extends Activity> next(String... settings) throws Exception {
        ActivityController<? extends Activity> splash = StartTest.start(settings);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // The splash is paused, stopped and destroyed before the next screen is built, so its
        // lifecycle callbacks run first.
        splash.pause().stop().destroy();
        // The class is resolved from the intent's component, so the helper works for whichever
        // screen the splash chose.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, next).setup();
    }

    @After
    public void noFill() {
        // These are static and outlive the test, so they are reset after every test, including a
        // failed one.
        InterstitialAd.testFill = false;
        AppOpenAd.testFill = false;
        AppOpenState.appOpenAd = null;
        AppOpenState.loading = false;
        AppOpenState.showing = false;
        // Clears the remoteconfig.file system property so that it does not carry into the next
        // test.
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void interstitialCallsEndOnceHonouringTheInterval() throws Exception {
        Activity screen = next().get();
        // Fill is on only while the ad loads and is off again before any show, so the reload that
        // follows a close finds nothing.
        InterstitialAd.testFill = true;
        AdNetwork adNetwork = new AdNetwork(screen);
        Ends ends = new Ends();
        adNetwork.loadInterstitialAdNetwork(7, ends);
        // Running the main looper's queue lets the load's posted callbacks complete before
        // anything is shown.
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd.testFill = false;
        // The settings' interval is 2: the first call shows nothing, the second shows the loaded ad.
        adNetwork.showInterstitialAdNetwork(7, 2, ends);
        // A call skipped by the interval still ends the caller's flow, through adsNotLoaded.
        assertEquals("notLoaded ", ends.log);
        adNetwork.showInterstitialAdNetwork(7, 2, ends);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("notLoaded dismiss ", ends.log);
        // The reload after the close found no fill: a due call ends in adsNotLoaded.
        adNetwork.showInterstitialAdNetwork(8, 1, ends);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("notLoaded dismiss notLoaded ", ends.log);
    }

    @Test
    public void returningToTheAppShowsTheAppOpenAd() throws Exception {
        // The tracker is a shared singleton, so its count and list are reset to keep earlier
        // tests' screens from counting as started.
        AppLifecycleTracker.instance.startedCount = 0;
        AppLifecycleTracker.instance.activities.clear();
        ActivityController<? extends Activity> screen = next();
        AppOpenAd.testFill = true;
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("going to the background preloads", AppOpenState.appOpenAd);

        AppOpenAd.testFill = false;
        screen.restart().resume();
        // 300 ms of looper time is enough for the show, the close and the reload to run in turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull("the ad was shown and closed, and the reload found no fill", AppOpenState.appOpenAd);
        assertFalse(AppOpenState.showing);
        assertFalse(screen.get().isFinishing());

        screen.pause().stop().destroy();
        assertNull("a destroyed screen is not kept for the next app-open ad", AppOpenState.activityHolder);
    }

    @Test
    public void consentIsAskedAndTheAppGoesOn() throws Exception {
        ActivityController<? extends Activity> splash = StartTest.start();
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED,
                UserMessagingPlatform.getConsentInformation(splash.get()).getConsentStatus());
        assertEquals(".activities.EntryActivity", StartTest.nextScreen(splash.get()));
    }

    @Test
    public void houseAdsShowAndClosingThemGoesOn() throws Exception {
        // Both values are passed. The dialog that shows below proves the splash read it as on,
        // which SplashAdLoadCallback's no-app-open-ad branch requires along with the ad status.
        String[] houseAdsOn = {"\"homeAdTypeInterstitial\": \"off\"", "\"homeAdTypeInterstitial\": \"on\""};
        ActivityController<? extends Activity> splash = StartTest.start(houseAdsOn);
        Dialog splashAd = ShadowDialog.getLatestDialog();
        assertTrue(splashAd.isShowing());
        // While the dialog is open the splash starts nothing; it waits for the close.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // The close goes on through onAdsClosed, which leads the splash to start EntryActivity.
        splashAd.findViewById(R.id.btn_house_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent entry = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(".activities.EntryActivity", entry.getComponent().getShortClassName());

        Activity screen = Robolectric.buildActivity(
                Class.forName(entry.getComponent().getClassName()).asSubclass(Activity.class), entry).setup().get();
        Ends ends = new Ends();
        // With interval 1 the call is due, and with no interstitial fill the house-ad dialog is
        // shown in its place.
        new AdNetwork(screen).showInterstitialAdNetwork(9, 1, ends);
        Dialog houseAd = ShadowDialog.getLatestDialog();
        assertTrue(houseAd.isShowing());
        // Opening the house ad ends the call with adsDismiss and starts an ACTION_VIEW intent. The
        // 20 ms lets the posted steps run.
        houseAd.findViewById(R.id.btn_house_open).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals("dismiss ", ends.log);
        assertEquals(Intent.ACTION_VIEW, StartTest.nextScreen(screen));
    }
}
