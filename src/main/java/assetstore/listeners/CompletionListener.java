package assetstore.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixnelia.learn.zeroinvestmenttrading.R;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.VeltrixActivity;

import java.util.Objects;

/**
 * Click handler for the views and dialogs of VeltrixActivity; the action picks what a click does.
 * 0 and 2 act on the close dialog (2 also finishes), 1 is the rate button, 3 and 4 change the
 * timer, 5 opens the info dialog, 6 places a trade, 7 goes back and 8 handles the result dialog.
 * Any other value, such as the 9 given to the info OK button, dismisses dialogInfo.
 */
public final class CompletionListener implements View.OnClickListener {
    public final int action;
    public final VeltrixActivity activity;

    public CompletionListener(VeltrixActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VeltrixActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.closeDialog.dismiss();
                return;
            case 1:
                activity.dialogInfo.dismiss();
                activity.reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(activity, 7));
                return;
            case 2:
                activity.closeDialog.dismiss();
                activity.finish();
                return;
            case 3:
            case 4:
                // Steps of 20 seconds between 20 and 60; the duration follows only while no trade runs.
                activity.countdownSeconds = Math.max(20, Math.min(60, activity.countdownSeconds + (action == 3 ? 20 : -20)));
                if (!activity.tradeActive) {
                    activity.countdownMillis = activity.countdownSeconds * 1000L;
                    activity.resetTimerText();
                }
                return;
            case 5: {
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_info, null);
                ((TextView) dialogView.findViewById(R.id.speakBtn)).setText("Click on the Up or Down button to predict the price of  "
                        + activity.tutorTrade.getStockName()
                        + " which price is going up or down of selected time duration. If your prediction is correct then you will get +$0.50 otherwise cut the -$0.25 from your current wallet balance.");
                dialogView.findViewById(R.id.ok_button).setOnClickListener(new CompletionListener(activity, 9));
                activity.dialogInfo = new AlertDialog.Builder(activity).setView(dialogView).create();
                activity.dialogInfo.getWindow().setBackgroundDrawableResource(R.color.transparent);
                activity.dialogInfo.show();
                return;
            }
            case 6: {
                // The Down view gives direction 1, the Up view 2; the count is saved before the trade.
                int id = view.getId();
                if (id != R.id.chart_container && id != R.id.overlay_container) {
                    return;
                }
                activity.tradeDirection = id == R.id.chart_container ? 1 : 2;
                activity.totalPredictions++;
                activity.editor.putInt("totPrediction", activity.totalPredictions).apply();
                activity.startTrade();
                return;
            }
            case 7:
                activity.onBackPressed();
                return;
            case 8: {
                activity.dialogNotify.dismiss();
                // The rate dialog shows once, when rateCount is 2; otherwise on to the ad or Quantis.
                if (activity.rateCount == 2 && !activity.rateShown) {
                    activity.rateShown = true;
                    activity.editor.putBoolean("isRateShow", true).apply();
                    View rateView = LayoutInflater.from(activity).inflate(R.layout.dialog_rate, null);
                    rateView.findViewById(R.id.ok_button).setOnClickListener(new CompletionListener(activity, 1));
                    activity.dialogInfo = new AlertDialog.Builder(activity).setView(rateView).create();
                    activity.dialogInfo.getWindow().setBackgroundDrawableResource(R.color.transparent);
                    activity.dialogInfo.show();
                    return;
                }
                AdsPref adsPref = activity.adsPref;
                if (Objects.equals(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                    activity.adNetwork.showDashboardInterstitialAdNetwork(Constant.Companion.getINTERSTITIAL_POST_LIST(),
                            adsPref.getDashboardAdmobInterval(), adsPref.getDashboardFbInterval(), adsPref.getDashboardUnityInterval(),
                            adsPref.getDashboardApplovinInterval(), adsPref.getDashboardStartUpInterval(), new InterstitialListener(activity));
                    return;
                }
                activity.openQuantisActivity();
                return;
            }
            default:
                activity.dialogInfo.dismiss();
        }
    }
}
