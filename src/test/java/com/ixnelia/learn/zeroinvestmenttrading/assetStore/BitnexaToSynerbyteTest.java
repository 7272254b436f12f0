/*
 * Drives each of five prediction screens through one full round under Robolectric, then checks the
 * rate prompt on Bitnexa. open seeds the shared preferences and launches a screen with a JSON
 * stock extra, and playRound works through that screen's controls. It checks the labels, the
 * timer, the tutorial, the exit dialog, the offline banner and two placed calls, then taps the
 * result dialog to see which screen starts next. The preferences object is shared by open, the
 * screens and the assertions, so balance and prediction counts are read back from it. The helpers
 * settle, text, texts, tapListening and tap hide the looper idling and the search for the dialog
 * view that has a click listener.
 */
package com.ixnelia.learn.zeroinvestmenttrading.assetStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnelia.learn.zeroinvestmenttrading.R;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SimulatorActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The prediction game on Bitnexa, Telvigo, Finceate, Infranext and Synerbyte. */
@RunWith(RobolectricTestRunner.class)
public class BitnexaToSynerbyteTest {
    /**
     * Balance, rate flag and prediction counters are read back from here after the screen has
     * written them.
     */
    private final SharedPreferences prefs = new SharedPref(RuntimeEnvironment.getApplication()).getPrefs();

    @Test
    public void bitnexaPlaysARoundAndOpensTelvigo() {
        // The exit dialog's button that keeps the screen open has a different id in each screen's
        // layout, so each test passes its own.
        playRound(BitnexaActivity.class, R.id.btn_cancel, TelvigoActivity.class);
    }

    @Test
    public void telvigoPlaysARoundAndOpensFinceate() {
        playRound(TelvigoActivity.class, R.id.btn_nooo, FinceateActivity.class);
    }

    @Test
    public void finceatePlaysARoundAndOpensInfranext() {
        playRound(FinceateActivity.class, R.id.dialogNo, InfranextActivity.class);
    }

    @Test
    public void infranextPlaysARoundAndOpensSynerbyte() {
        playRound(InfranextActivity.class, R.id.btn_cancel, SynerbyteActivity.class);
    }

    @Test
    public void synerbytePlaysARoundAndOpensTheSimulator() {
        playRound(SynerbyteActivity.class, R.id.rateButton, SimulatorActivity.class);
    }

    /**
     * Two calls at once end in two results; the second one's OK brings the rate prompt instead of
     * the next screen (Bitnexa asks Play for the review through DispatchAdapter), and only once.
     */
    @Test
    public void bitnexaOffersTheRatePromptOnce() {
        // Passing false clears isRateShow, so the screen may still offer the rate prompt.
        Activity screen = open(BitnexaActivity.class, false);
        // This first call is not waited on; settle then places a second call and idles past both
        // timers, so two result dialogs are up.
        screen.findViewById(R.id.chart_container).performClick();
        settle(screen, R.id.overlay_container);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The latest dialog belongs to the second call, so the first call's result is the one
        // shown just before it.
        Dialog first = shown.get(shown.size() - 2);
        tapListening(ShadowDialog.getLatestDialog());
        // No screen started, because tapping OK raised the rate prompt instead.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The flag is now set, so a later OK goes straight to the next screen; that is why the
        // prompt comes only once.
        assertTrue(prefs.getBoolean("isRateShow", false));
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(texts(rate.getWindow().getDecorView()).contains("rate us"));
        tapListening(rate);
        assertFalse(rate.isShowing());
        tapListening(first);
        assertEquals(TelvigoActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private void playRound(Class<? extends Activity> type, int stayId, Class<?> next) {
        Activity screen = open(type, true);
        // Every expected value comes from open's extra: stockName Acme, profitability 12 shown as
        // "+12%", and the seeded balance 10 shown as "$10.00". The price is checked only for
        // dollar format with two decimals.
        assertEquals("Acme", text(screen, R.id.extra_text));
        assertTrue(text(screen, R.id.action_text).matches("\\$[0-9,]+\\.[0-9]{2}"));
        assertEquals("+12%", text(screen, R.id.hint_text));
        assertEquals("$10.00", text(screen, R.id.title_text));

        // The timer steps by 20 s and stops at 60 and 20.
        assertEquals("00:20 Sec.", text(screen, R.id.sub_text));
        // Trace of the timer: 20, then 40, then two clicks that reach 60 and stay there. The three
        // badge clicks then go 60, 40, 20 and stop at 20.
        screen.findViewById(R.id.status_image).performClick();
        assertEquals("00:40 Sec.", text(screen, R.id.sub_text));
        screen.findViewById(R.id.status_image).performClick();
        screen.findViewById(R.id.status_image).performClick();
        assertEquals("00:60 Sec.", text(screen, R.id.sub_text));
        screen.findViewById(R.id.badge_image).performClick();
        screen.findViewById(R.id.badge_image).performClick();
        screen.findViewById(R.id.badge_image).performClick();
        assertEquals("00:20 Sec.", text(screen, R.id.sub_text));

        screen.findViewById(R.id.icon_center).performClick();
        Dialog tutorial = ShadowDialog.getLatestDialog();
        assertTrue(texts(tutorial.getWindow().getDecorView()).contains("price of  Acme which"));
        tapListening(tutorial);
        assertFalse(tutorial.isShowing());

        screen.findViewById(R.id.icon_left).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(stayId).performClick();
        // The stay button dismisses only the dialog; the screen must not be finishing.
        assertFalse(exit.isShowing() || screen.isFinishing());

        ConnectivityManager connectivity = screen.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Clearing the active network and broadcasting the connectivity action makes the screen's
        // receiver see the device as offline. Idling the main looper delivers that broadcast
        // before the asserts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No Internet", text(screen, R.id.label_text));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.left_panel).getVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.findViewById(R.id.left_panel).getVisibility());

        // Up and Down each place a call; the labels are the screens' own.
        settle(screen, R.id.chart_container);
        assertEquals("Down", text(screen, R.id.unit_text));
        settle(screen, R.id.overlay_container);
        assertEquals("Up", text(screen, R.id.unit_text));
        // Each of the two settled calls adds one to totPrediction.
        assertEquals(2, prefs.getInt("totPrediction", 0));
        int correct = prefs.getInt("correctPrediction", 0);
        // Each correct call adds 0.5 and each wrong one takes 0.25 from 10. For example, one
        // correct call gives 10 + 0.5 − 0.25 = 10.25, and none correct gives 9.5.
        assertEquals(10f + 0.5f * correct - 0.25f * (2 - correct), prefs.getFloat("user_balance", 0f), 1e-4);

        // The rate flag was set true by open, so OK on the latest result dialog starts the next
        // screen.
        tapListening(ShadowDialog.getLatestDialog());
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        // The next screen gets the same stock as a JSON stockData extra.
        assertTrue(started.getStringExtra("stockData").contains("\"stockName\":\"Acme\""));
    }

    private Activity open(Class<? extends Activity> type, boolean rateShown) {
        // commit writes synchronously, so the values are in place before the activity reads them
        // during setup.
        prefs.edit().putFloat("user_balance", 10f).putBoolean("isRateShow", rateShown).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("stockData", "{\"stockName\":\"Acme\",\"price\":5000,\"profitability\":12,\"stockImg\":"
                        + R.drawable.ic_up + "}");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Places a call with the given button and lets its 20 s run out; the result dialog shows. */
    private static void settle(Activity screen, int buttonId) {
        screen.findViewById(buttonId).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.right_panel).getVisibility());
        // Idling 21 s runs the delayed tasks past the 20 s countdown, so the timer reaches zero
        // and the result dialog is posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("00:00 Sec.", text(screen, R.id.sub_text));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String texts(View view) {
        // texts gathers the text of a view and of every descendant, depth first and joined by
        // spaces, so contains can match text in any nested TextView.
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(' ').append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Taps the one view of the dialog that the screen listens on. */
    private static void tapListening(Dialog dialog) {
        // tap stops at the first view with a click listener, searching depth first; if none is
        // found, the assertion fails.
        assertTrue(tap(dialog.getWindow().getDecorView()));
        // Idling runs the work that the click posted to the main looper, such as dismissing the
        // dialog or starting an activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean tap(View view) {
        // A view that has a listener is clicked and its children are not searched.
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
