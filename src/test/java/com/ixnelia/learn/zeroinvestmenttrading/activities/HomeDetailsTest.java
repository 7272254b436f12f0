/*
 * Drives Home and an asset's Details screen as a user whose name, zero balance and login flag are
 * written to preferences first. Home fills its ten-asset list only after real time has passed, so
 * home() alternates short sleeps with looper idles until the adapter holds them all. Rows are
 * measured and laid out by hand before a view holder is read. Network state is switched by
 * swapping the connectivity shadow's active network, with the original remembered so it can be put
 * back.
 */
package com.ixnelia.learn.zeroinvestmenttrading.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnelia.learn.zeroinvestmenttrading.R;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.SharedPref;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.InfranextActivity;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Home and an asset's details, as a signed-up user with a zero balance. */
@RunWith(RobolectricTestRunner.class)
public class HomeDetailsTest {

    /**
     * These are the names expected row by row. The length of 10 also bounds the wait in home() and
     * is the count Home must reach.
     */
    private static final String[] ASSETS = {"Synerbyte", "Veltrix", "Quantis", "Netronix",
            "Corevista", "Solvenix", "Bitnexa", "Telvigo", "Finceate", "Infranext"};

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NetworkInfo network;

    private void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network is captured only on the first call, so after going offline, passing
        // true restores it rather than null.
        if (network == null) {
            network = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(online ? network : null);
    }

    /** The home screen once its asset list has been filled. */
    private static MainActivity home() throws InterruptedException {
        new SharedPref(RuntimeEnvironment.getApplication()).getPrefs().edit()
                .putString("user_name", "Ada").putFloat("user_balance", 0f)
                .putBoolean("isLogin", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // There are at most 500 rounds of 10 ms, about five seconds of real time. If the list
        // never fills, the loop just ends and the count assertions fail.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() < ASSETS.length; i++) {
            Thread.sleep(10);
            idle();
        }
        return main;
    }

    private static String rowName(RecyclerView list, int position) {
        // A RecyclerView creates view holders only on layout. The 10000-pixel height leaves room
        // for all ten rows, so any position has a holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.txt_stock_name)).getText().toString();
    }

    /** Taps a row of the home list and returns the Details screen it opens. */
    private static DetailsActivity openDetails(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Called only for its layout side effect, so the holder below exists.
        rowName(list, position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        return Robolectric.buildActivity(DetailsActivity.class, details).setup().get();
    }

    @Test
    public void homeShowsGreetingBalanceAssetsAndSearch() throws InterruptedException {
        MainActivity main = home();
        assertEquals("Hi Ada!", ((TextView) main.findViewById(R.id.caption_text)).getText().toString());
        assertEquals("$0.00", ((TextView) main.findViewById(R.id.title_text)).getText().toString());
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(ASSETS.length, list.getAdapter().getItemCount());
        for (int i = 0; i < ASSETS.length; i++) {
            assertEquals(ASSETS[i], rowName(list, i));
        }

        TextView search = main.findViewById(R.id.edit_text);
        search.setText("TEL");
        // Only one asset name contains "tel", so the capitalised query matching it shows that
        // search ignores case.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Telvigo", rowName(list, 0));
        search.setText("");
        // Clearing the query brings back the full list.
        assertEquals(ASSETS.length, list.getAdapter().getItemCount());
    }

    @Test
    public void rowOpensDetailsForThatAsset() throws InterruptedException {
        DetailsActivity details = openDetails(home(), 1);
        assertEquals("Veltrix", ((TextView) details.findViewById(R.id.stock_name_text)).getText().toString());
    }

    @Test
    public void avatarAndCardOpenProfileAndImageOpensPrivacyPage() throws InterruptedException {
        MainActivity main = home();
        main.findViewById(R.id.avatar_image).performClick();
        assertEquals(UserActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.card).performClick();
        // Both the avatar and the balance card open the profile.
        assertEquals(UserActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.image_view).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://policy.example/privacy-policy.html", privacy.getDataString());
    }

    @Test
    public void exitDialogAndNoInternetDialogWithTryAgain() throws InterruptedException {
        MainActivity main = home();
        // On the exit dialog, yes_btn dismisses it and keeps Home, while no_btn finishes Home.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.yes_btn).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.no_btn).performClick();
        assertTrue(main.isFinishing());

        setOnline(false);
        // A Home created offline shows the no-internet dialog at once.
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog noInternet = ShadowDialog.getLatestDialog();
        assertTrue(noInternet.isShowing());
        noInternet.findViewById(R.id.no_btn_try_again).performClick();
        // Try again while still offline dismisses the dialog and shows a new one.
        Dialog again = ShadowDialog.getLatestDialog();
        assertFalse(noInternet.isShowing());
        assertNotSame(noInternet, again);
        assertTrue(again.isShowing());
        setOnline(true);
        again.findViewById(R.id.no_btn_try_again).performClick();
        assertFalse(again.isShowing());
        // Once online, try again dismisses the dialog and Home shows its loading dialog.
        assertTrue(offline.loadingDialog().isShowing());

        // A cancelled result for request 124 makes Home toast that the update was cancelled.
        offline.onActivityResult(124, Activity.RESULT_CANCELED, null);
        assertEquals("Sorry, App Update canceled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "de-rDE") // a comma-decimal locale: the statistics still open
    public void detailsShowsAssetAndTicksEveryTwoSecondsLoadingOffline() throws InterruptedException {
        DetailsActivity details = openDetails(home(), 2);
        assertEquals("Quantis", ((TextView) details.findViewById(R.id.stock_name_text)).getText().toString());
        TextView price = details.findViewById(R.id.price_text);
        // The price keeps a dot decimal and comma grouping even under the German locale.
        assertTrue(price.getText().toString().matches("\\$[0-9,]+\\.[0-9]{2}"));
        LineDataSet line = (LineDataSet) details.binding.chart.getData().getDataSetByIndex(0);
        int points = line.getEntryCount();

        // Two seconds of looper time add exactly one chart point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(points + 1, line.getEntryCount());

        setOnline(false);
        details.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Offline, the price text turns to Loading..., yet the chart still gains its two-second
        // point.
        assertEquals("Loading...", price.getText().toString());
        assertEquals(points + 2, line.getEntryCount());
    }

    @Test
    public void tradeNowOpensThePredictionScreenOfTheRow() throws InterruptedException {
        DetailsActivity first = openDetails(home(), 0);
        first.findViewById(R.id.trade_button).performClick();
        // The first row's Trade Now opens the prediction screen.
        assertEquals(SimulatorActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        DetailsActivity last = openDetails(home(), 9);
        last.findViewById(R.id.trade_button).performClick();
        // The last row, index 9, opens its own asset screen and passes that asset in stockData.
        Intent infranext = shadowOf(last).getNextStartedActivity();
        assertEquals(InfranextActivity.class.getName(), infranext.getComponent().getClassName());
        assertTrue(infranext.getStringExtra("stockData").contains("Infranext"));
    }
}
