/*
 * Starts the app's launcher activity against a remote settings JSON and checks where it routes.
 * The settings are read from the stubs file, edited by text replacement and written to a temp file
 * whose path goes in a system property. A new user goes to Entry, a user with the login flag set
 * goes to Home, and a forced update shows a dialog whose button opens the store link. The property
 * is cleared after each test so the next start reads the stub afresh.
 */
package com.ixnelia.learn.zeroinvestmenttrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The launcher fetches the settings and goes to Entry or Home, or asks for the update. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Starts the manifest's launcher with the shipped settings, each pair of strings replacing a
     * setting's text, and runs the main thread until it is idle.
     */
    static ActivityController<? extends Activity> start(String... replacements) throws Exception {
        // The relative path is resolved against the JVM's working directory.
        String settings = new String(Files.readAllBytes(Paths.get("stubs/remote_config.json")), StandardCharsets.UTF_8);
        // Replacements come as (old, new) pairs read two at a time. An odd count throws on
        // replacements[i + 1], and an old text that is absent changes nothing without any error.
        for (int i = 0; i < replacements.length; i += 2) {
            settings = settings.replace(replacements[i], replacements[i + 1]);
        }
        // The edited copy goes to a temp file, deleted when the JVM exits, so the stub itself is
        // never changed.
        File file = File.createTempFile("remote_config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), settings.getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", file.getPath());

        Context context = RuntimeEnvironment.getApplication();
        // The launcher is looked up from the manifest instead of named, so the test follows
        // whichever activity is declared there.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> splash =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(splash, launcher).setup();
        // Runs everything posted to the main thread, so routing has happened before the controller
        // is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An intent without a component, such as a VIEW intent, is reported by its action instead.
        // The short class name is relative to the package, hence the leading dot in the expected
        // values.
        return next.getComponent() != null ? next.getComponent().getShortClassName() : next.getAction();
    }

    @After
    public void clearSettingsFile() {
        // Without this, the last test's settings path would stay set for whatever runs next in the
        // same JVM.
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void newUserGoesToEntry() throws Exception {
        Activity splash = start().get();
        assertEquals(".activities.EntryActivity", nextScreen(splash));
        assertTrue(splash.isFinishing());
        // Continue, tapped after the splash went on, opens no second screen.
        splash.findViewById(R.id.btn_continue).performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void signedInUserGoesHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("zero_investment_trading", Context.MODE_PRIVATE).edit()
                .putBoolean("isLogin", true).commit();
        // With the flag stored before start, the launcher skips Entry.
        assertEquals(".activities.MainActivity", nextScreen(start().get()));
    }

    @Test
    public void forceUpdateShowsTheUpdateDialogWhoseButtonOpensTheLink() throws Exception {
        // This turns the stub's `"isForceUpdate": 0` into 1. The spacing must match the stub's
        // text exactly, or nothing is replaced and the test meets no dialog.
        Activity splash = start("\"isForceUpdate\": 0", "\"isForceUpdate\": 1").get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_update).performClick();
        Intent update = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals(Uri.parse("market://details?id=com.ixnelia.learn.zeroinvestmenttrading"), update.getData());
        // The splash stays open behind the dialog instead of routing on.
        assertTrue(!splash.isFinishing());
    }
}
