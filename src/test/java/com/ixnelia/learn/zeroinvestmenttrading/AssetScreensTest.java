/*
 * Plays one full prediction round on each of five asset screens. The screens share round and
 * differ only in the dialog ids their layouts use. The tests form a chain, Veltrix to Quantis to
 * Netronix to Corevista to Solvenix to Bitnexa: each round ends by checking that the next screen
 * is started with the same stock data. round reads each screen's public binding and simulator
 * fields by reflection. It relies on SimulatorTest for the stock, the preferences, the looper
 * steps and dialog texts.
 */
package com.ixnelia.learn.zeroinvestmenttrading;

import static com.ixnelia.learn.zeroinvestmenttrading.SimulatorTest.STOCK;
import static com.ixnelia.learn.zeroinvestmenttrading.SimulatorTest.idle;
import static com.ixnelia.learn.zeroinvestmenttrading.SimulatorTest.prefs;
import static com.ixnelia.learn.zeroinvestmenttrading.SimulatorTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.databinding.ChartBinding;
import app.prediction.RandomOffset;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.BitnexaActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.CorevistaActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.NetronixActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.QuantisActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.SolvenixActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.VeltrixActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Veltrix to Solvenix: each screen's whole round, from opening to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class AssetScreensTest {

    /**
     * Opens screen with the asset, checks Back's stay and exit buttons, the timer steps and the
     * tutorial, calls Up, goes offline and back, calls Up again, lets the price rise and
     * follows the result's OK to next.
     */
    static void round(Class<? extends Activity> screenClass, Class<? extends Activity> next,
                      int stay, int exit, int message, int ok) throws Exception {
        // STOCK goes in as the stockData extra, and the round's end checks that it is passed on
        // unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screenClass).putExtra("stockData", STOCK);
        Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        // getField throws if a screen lacks a public field named binding or simulator, so every
        // screen passed in must declare both.
        ChartBinding binding = (ChartBinding) screenClass.getField("binding").get(screen);
        assertEquals("Apple", binding.extraText.getText().toString());
        // The title reads $0.00 before any prediction has paid out.
        assertEquals("$0.00", binding.titleText.getText().toString());

        // Back opens a dialog each time. The stay id must leave the screen running and the exit id
        // must finish it. The round then goes on with the finishing activity.
        screen.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(stay).performClick();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(exit).performClick();
        assertTrue(screen.isFinishing());

        // The two sets of three clicks set the timer text in turn, and the text after the badge
        // clicks is what the round below runs with.
        binding.statusImage.performClick();
        binding.statusImage.performClick();
        binding.statusImage.performClick();
        assertEquals("00:60 Sec.", binding.subText.getText().toString());
        binding.badgeImage.performClick();
        binding.badgeImage.performClick();
        binding.badgeImage.performClick();
        assertEquals("00:20 Sec.", binding.subText.getText().toString());

        binding.iconCenter.performClick();
        Dialog tutorial = ShadowDialog.getLatestDialog();
        // The tutorial's message must name the asset from STOCK, Apple.
        assertTrue(text(tutorial, message).contains("Apple"));
        tutorial.findViewById(ok).performClick();
        assertFalse(tutorial.isShowing());

        // The first Up call. The network is dropped partway through it.
        binding.overlayContainer.performClick();
        idle(5);
        ConnectivityManager manager = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // A null active network followed by the connectivity broadcast is how the screen sees the
        // connection lost.
        shadowOf(manager).setActiveNetworkInfo(null);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(30);
        assertEquals("No Internet", binding.labelText.getText().toString());
        assertEquals(View.VISIBLE, binding.leftPanel.getVisibility());
        // The balance stays 0, so the prediction interrupted by the loss paid nothing.
        assertEquals(0f, prefs().getFloat("user_balance", 0), 0.001);
        shadowOf(manager).setActiveNetworkInfo(online);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(1);
        // Restoring the saved network info and broadcasting again hides the panel.
        assertEquals(View.GONE, binding.leftPanel.getVisibility());

        binding.overlayContainer.performClick();
        // totPrediction counts both Up calls, the interrupted one included.
        assertEquals(2, prefs().getInt("totPrediction", 0));
        idle(19);
        ((RandomOffset) screenClass.getField("simulator").get(screen)).offset += 1000;
        idle(2);
        // The win adds 0.5 to the balance and one correct prediction.
        assertEquals(0.5f, prefs().getFloat("user_balance", 0), 0.001);
        assertEquals(1, prefs().getInt("correctPrediction", 0));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("You won!", text(result, R.id.result_title));
        result.findViewById(R.id.result_ok).performClick();
        // The result's OK starts the next asset screen, which must carry the same stockData.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        assertEquals(STOCK, started.getStringExtra("stockData"));
    }

    @Test
    public void veltrixRoundLeadsToQuantis() throws Exception {
        // The ids are, in order, the Back dialog's stay and exit buttons and the tutorial's
        // message and OK.
        round(VeltrixActivity.class, QuantisActivity.class, R.id.btn_yes, R.id.btn_no, R.id.speakBtn, R.id.ok_button);
    }

    @Test
    public void quantisRoundLeadsToNetronix() throws Exception {
        round(QuantisActivity.class, NetronixActivity.class, R.id.no_btn, R.id.yes_btn, R.id.speakBtn, R.id.ok_button);
    }

    @Test
    public void netronixRoundLeadsToCorevista() throws Exception {
        round(NetronixActivity.class, CorevistaActivity.class, R.id.btnOk, R.id.btnYes, R.id.txtDialogMessage, R.id.txtYes);
    }

    @Test
    public void corevistaRoundLeadsToSolvenix() throws Exception {
        round(CorevistaActivity.class, SolvenixActivity.class, R.id.buttonnoRate, R.id.buttonyesRate, R.id.text_view_message, R.id.text_view_close);
    }

    @Test
    public void solvenixRoundLeadsToBitnexa() throws Exception {
        round(SolvenixActivity.class, BitnexaActivity.class, R.id.exitapp_template_yesbtn, R.id.exitapp_template_nobtn, R.id.speakBtn, R.id.ok_button);
    }
}
