/*
 * Opens the details screen for the trade selected in MainActivity, whether the ad is dismissed or
 * fails to load, so the user reaches it either way. Both callbacks serialize the selected
 * TutorTrade to JSON with Gson and pass it as the "stockData" extra.
 */
package app.prediction;

import android.content.Context;
import android.content.Intent;

import com.safedk.android.utils.Logger;
import com.ixnelia.learn.zeroinvestmenttrading.activities.DetailsActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.MainActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class TutorTradeAdsListener implements AdsDismissInterface, AdsNotLoaded {
    public final MainActivity activity;

    public TutorTradeAdsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void adsDismiss() {
        MainActivity mainActivity = this.activity;
        Intent intent = new Intent(mainActivity, DetailsActivity.class);
        Gson jsonHelper = new Gson();
        TutorTrade tutorTrade = mainActivity.tutorTrade;
        if (tutorTrade != null) {
            // The trade is read when the callback fires, not when the listener was built, so the
            // latest selection is the one sent.
            intent.putExtra("stockData", jsonHelper.toJson(tutorTrade));
            safedkStartActivity(mainActivity, intent);
            return;
        }
        // tutorTrade must be set on the activity before either callback fires; otherwise this
        // throws and no screen opens.
        Intrinsics.throwUninitializedPropertyAccessException("seleTutorTrade");
        throw null;
    }

    @Override
    public void adsNotLoaded() {
        MainActivity mainActivity = this.activity;
        Intent intent = new Intent(mainActivity, DetailsActivity.class);
        Gson jsonHelper = new Gson();
        TutorTrade tutorTrade = mainActivity.tutorTrade;
        if (tutorTrade != null) {
            intent.putExtra("stockData", jsonHelper.toJson(tutorTrade));
            safedkStartActivity(mainActivity, intent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("seleTutorTrade");
        throw null;
    }

    /**
     * Logs the call, then starts the intent; a null intent is skipped after logging.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
