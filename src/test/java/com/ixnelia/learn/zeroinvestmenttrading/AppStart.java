/*
 * Runs the app from its launch intent with no assertions and reports what the user would see.
 * Preferences are seeded first. Each started activity is then built and set up, the main looper
 * runs for 3 s, and the next started intent is taken, for at most 10 screens. Intents without a
 * component are printed and passed over. The last screen built and the latest showing dialog then
 * have their visible texts printed.
 */
package com.ixnelia.learn.zeroinvestmenttrading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnelia.learn.zeroinvestmenttrading.adsutil.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start command (see README): launches the manifest's MAIN/LAUNCHER activity as Android's
 * launcher would, under Robolectric, follows each activity it starts, and prints the texts of the
 * screen that shows. Not a test: surefire runs it only when asked by name.
 * -Dstart.prefs=key=value,... seeds the app's preferences first (true/false become booleans).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        seedPreferences(context, System.getProperty("start.prefs", ""));

        // With no launch intent the loop never runs, shown stays null and nothing is printed.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity shown = null;
        // The cap of 10 stops a chain of screens that keep starting one another. If it is reached,
        // the last screen built is the one reported.
        for (int step = 0; launch != null && step < 10; step++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    activityClass(launch), launch).setup();
            shown = controller.get();
            System.out.println("start: " + shown.getClass().getSimpleName());
            // Three seconds of looper time lets delayed steps a screen has posted fire before its
            // started intents are read.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            launch = shadowOf(shown).getNextStartedActivity();
            // An intent with no component, such as a view intent for a link, cannot be built as an
            // activity. It is printed and the next started intent is read instead.
            while (launch != null && launch.getComponent() == null) {
                System.out.println("opens: " + launch.getAction() + " " + launch.getData());
                launch = shadowOf(shown).getNextStartedActivity();
            }
        }
        if (shown == null) {
            return;
        }
        System.out.println("screen: " + shown.getClass().getSimpleName());
        printTexts(shown.getWindow().getDecorView(), "  ");
        // Only the most recent dialog is checked, and only when it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            printTexts(dialog.getWindow().getDecorView(), "  ");
        }
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // getComponent is never null here, because the loop only passes on intents that carry
            // a component.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void seedPreferences(Context context, String pairs) {
        SharedPreferences.Editor editor = new SharedPref(context).getPrefs().edit();
        // An empty property splits into one empty item, which has no '=' and is skipped. The same
        // goes for any item without '='.
        for (String pair : pairs.split(",")) {
            // The limit of 2 keeps later '=' signs in the value: "k=a=b" stores "a=b" under k.
            String[] kv = pair.split("=", 2);
            if (kv.length < 2) {
                continue;
            }
            // Only the exact lowercase words become booleans; "True" is stored as a string.
            if (kv[1].equals("true") || kv[1].equals("false")) {
                editor.putBoolean(kv[0], Boolean.parseBoolean(kv[1]));
            } else {
                editor.putString(kv[0], kv[1]);
            }
        }
        // commit writes the values synchronously, so they are in place before the first activity
        // reads them.
        editor.commit();
    }

    private static void printTexts(View view, String indent) {
        // A view that is not visible prunes its whole subtree. Children keep the same indent, so
        // the output is a flat list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(indent + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
