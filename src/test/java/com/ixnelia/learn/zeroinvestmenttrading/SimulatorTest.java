/*
 * Plays the prediction game screen with one stock passed as JSON under the stockData extra. The
 * countdown is run by advancing the paused main looper's clock instead of waiting. A round starts
 * when the overlay container (an up call) or the chart container (a down call) is tapped. The
 * price is then pushed through the simulator's offset so that the round settles a known way. Each
 * settlement writes the balance and the prediction counters to preferences and shows a result
 * dialog. Its OK either asks for a rating once or goes on to the next screen with the same stock.
 */
package com.ixnelia.learn.zeroinvestmenttrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixnelia.learn.zeroinvestmenttrading.activities.DetailsActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SimulatorActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.VeltrixActivity;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The Simulator's game: timer, tutorial, a call, its settlement, the result and what follows. */
@RunWith(RobolectricTestRunner.class)
public class SimulatorTest {
    /**
     * Serialised with Gson into the same JSON form the screens pass under stockData. Of its
     * fields, only the name is read back by these tests.
     */
    static final String STOCK = new Gson().toJson(new TutorTrade(1, "Apple", "Apple Inc.", 180, null, 12, 3));

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("zero_investment_trading", Context.MODE_PRIVATE);
    }

    /**
     * Moves the looper's fake clock forward by whole seconds and runs every delayed task that
     * falls due, which is what ticks the countdown.
     */
    static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Builds the screen directly with the stock extra, skipping Details, for tests that only need
     * a round.
     */
    static SimulatorActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimulatorActivity.class).putExtra("stockData", STOCK);
        return Robolectric.buildActivity(SimulatorActivity.class, intent).setup().get();
    }

    /** Calls through the given button, moves the price by delta just before the end, runs out the clock. */
    static void call(SimulatorActivity screen, View button, double delta) {
        button.performClick();
        idle(19);
        // The price moves after 19 of the default 20 seconds, so the end price differs from the
        // call's price by delta. The last 2 seconds carry the clock past the end so the round
        // settles.
        screen.simulator.offset += delta;
        idle(2);
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void roundFromDetailsToVeltrix() {
        // The asset position lives on Constant's companion, which is static state. It is set here
        // so that which screen the result's OK opens below does not depend on earlier code.
        Constant.Companion.setAssetPos(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("stockData", STOCK);
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        details.binding.tradeButton.performClick();
        // The simulator is built from the exact intent Details started, so it receives stockData
        // as Details sends it.
        SimulatorActivity screen = Robolectric.buildActivity(SimulatorActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("Apple", screen.binding.extraText.getText().toString());
        assertEquals("00:20 Sec.", screen.binding.subText.getText().toString());
        // statusImage lengthens the round in 20-second steps up to a cap: 20, then 40, then two
        // more taps stop at 60. The three badgeImage taps step it down 60, 40, 20 and stop at 20.
        screen.binding.statusImage.performClick();
        assertEquals("00:40 Sec.", screen.binding.subText.getText().toString());
        screen.binding.statusImage.performClick();
        screen.binding.statusImage.performClick();
        assertEquals("00:60 Sec.", screen.binding.subText.getText().toString());
        screen.binding.badgeImage.performClick();
        screen.binding.badgeImage.performClick();
        screen.binding.badgeImage.performClick();
        assertEquals("00:20 Sec.", screen.binding.subText.getText().toString());

        screen.binding.iconCenter.performClick();
        Dialog tutorial = ShadowDialog.getLatestDialog();
        assertTrue(text(tutorial, R.id.txtTutorialIndicatorMsg).contains("Apple"));
        tutorial.findViewById(R.id.btnDialogOk).performClick();
        assertFalse(tutorial.isShowing());

        // The prediction count rises on the tap itself, before the round settles.
        screen.binding.overlayContainer.performClick();
        assertEquals(1, prefs().getInt("totPrediction", 0));
        assertTrue(screen.isRunning);
        idle(5);
        // After 5 of the 20 seconds the text reads 15 or 16, and the pattern allows either,
        // depending on whether the boundary tick has run.
        assertTrue(screen.binding.subText.getText().toString().matches("00:1[56] Sec."));
        idle(14);
        // With 19 seconds gone, the price jumps in the round's final second.
        screen.simulator.offset += 1000;
        idle(2);

        assertFalse(screen.isRunning);
        // A right call from a zero balance earns 0.50, which is shown formatted on titleText.
        assertEquals(0.5f, prefs().getFloat("user_balance", 0), 0.001);
        assertEquals("$0.50", screen.binding.titleText.getText().toString());
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("You won!", text(result, R.id.result_title));
        // The result's OK opens the next screen and hands on the same stock JSON, as the name read
        // back proves.
        result.findViewById(R.id.result_ok).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VeltrixActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Apple", new Gson().fromJson(next.getStringExtra("stockData"), TutorTrade.class).getStockName());
    }

    @Test
    public void settlingPaysARightCallAndChargesAWrongOne() {
        SimulatorActivity screen = open();
        // Balance trace: an up call that rises gives 0 + 0.50 = 0.50; an up call that falls gives
        // 0.50 − 0.25 = 0.25; a down call that falls gives 0.75; a down call that rises gives
        // 0.50. A right call pays 0.50 and a wrong one costs 0.25.
        call(screen, screen.binding.overlayContainer, 1000);
        assertEquals(0.5f, prefs().getFloat("user_balance", 0), 0.001);
        call(screen, screen.binding.overlayContainer, -1000);
        assertEquals(0.25f, prefs().getFloat("user_balance", 0), 0.001);
        call(screen, screen.binding.chartContainer, -1000);
        assertEquals(0.75f, prefs().getFloat("user_balance", 0), 0.001);
        call(screen, screen.binding.chartContainer, 1000);
        assertEquals(0.5f, prefs().getFloat("user_balance", 0), 0.001);
        // Only the first and third calls were right, but all four were counted.
        assertEquals(2, prefs().getInt("correctPrediction", 0));
        assertEquals(4, prefs().getInt("totPrediction", 0));
        // The latest dialog belongs to the fourth call, which was wrong.
        assertEquals("You lost!", text(ShadowDialog.getLatestDialog(), R.id.result_title));
    }

    @Test
    public void ratePromptOnTheSecondResultOnce() {
        SimulatorActivity screen = open();
        call(screen, screen.binding.chartContainer, 1000);
        // The first result is cancelled, not confirmed, so the rate prompt comes on the first OK
        // tapped, which is the second result's.
        ShadowDialog.getLatestDialog().cancel();
        call(screen, screen.binding.chartContainer, 1000);
        ShadowDialog.getLatestDialog().findViewById(R.id.result_ok).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // The flag is stored when the prompt shows, and no next screen starts while it is open.
        assertTrue(prefs().getBoolean("isRateShow", false));
        assertNull(shadowOf(screen).getNextStartedActivity());
        rate.findViewById(R.id.btnDialogOk).performClick();
        assertFalse(rate.isShowing());

        // With isRateShow set, the third result's OK goes straight to the next screen.
        call(screen, screen.binding.chartContainer, 1000);
        ShadowDialog.getLatestDialog().findViewById(R.id.result_ok).performClick();
        assertEquals(VeltrixActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksAndOfflineShowsTheBannerAndStopsTheCountdown() {
        SimulatorActivity screen = open();
        // On the back dialog, yes_id dismisses it and keeps the screen, while no_id finishes the
        // screen.
        screen.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_id).performClick();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.no_id).performClick();
        assertTrue(screen.isFinishing());

        screen = open();
        screen.binding.chartContainer.performClick();
        idle(5);
        ConnectivityManager manager = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network and broadcasting the connectivity change makes the screen
        // see itself offline. Then 30 seconds pass, well beyond the 20-second round.
        shadowOf(manager).setActiveNetworkInfo(null);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(30);
        assertEquals(View.VISIBLE, screen.binding.leftPanel.getVisibility());
        assertEquals("No Internet", screen.binding.labelText.getText().toString());
        // Offline, the round is stopped and never settles, so the balance stays at its starting 0.
        assertFalse(screen.isRunning);
        assertEquals("Loading...", screen.binding.actionText.getText().toString());
        assertEquals(0f, prefs().getFloat("user_balance", 0), 0.001);

        // Down, then Up over it, then the screen is destroyed: neither call settles afterwards.
        ActivityController<SimulatorActivity> left = Robolectric.buildActivity(SimulatorActivity.class, screen.getIntent()).setup();
        left.get().binding.chartContainer.performClick();
        left.get().binding.overlayContainer.performClick();
        left.destroy();
        // Running the clock past both rounds after destroy lets any countdown task still queued
        // fire, and the balance must stay at 0.
        idle(30);
        assertEquals(0f, prefs().getFloat("user_balance", 0), 0.001);
    }
}
