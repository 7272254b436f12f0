/*
 * Serves every click on the Netronix trading screen from one listener class, and the action id
 * given at construction selects the branch. Branches act directly on the activity's public fields:
 * its dialogs, timer seconds and milliseconds, trade direction, prediction count and preferences
 * editor. So those fields must be set before the matching view is clickable. Dialogs built here
 * wire their buttons to new handlers of this class: id 8 closes the info dialog and id 1 serves
 * the rating dialog. Ids outside 0 to 8 handle the notify dialog.
 */
package assetstore.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.ixnelia.learn.zeroinvestmenttrading.R;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.NetronixActivity;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade;

import java.util.Objects;

public final class NetronixClickHandler implements View.OnClickListener {
    /**
     * Ids 0 to 8 have their own case; any other value runs the notify-dialog flow in default.
     */
    public final int actionId;
    public final NetronixActivity activity;

    public NetronixClickHandler(NetronixActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NetronixActivity activity = this.activity;
        switch (this.actionId) {
            // Hides the close dialog without finishing; id 2 dismisses it and finishes the
            // activity.
            case 0: {
                activity.closeDialog.dismiss();
                return;
            }
            case 1: {
                // The rating dialog opened by the default branch is held in dialogInfo and closed
                // before the review request; the completion listener gets the activity and
                // selector 2.
                activity.dialogInfo.dismiss();
                // requests the in-app review flow
                ReviewManager reviewManager = activity.reviewManager;
                Task task = reviewManager.requestReviewFlow();
                task.addOnCompleteListener(new ReviewCompleteListener(activity, 2));
                return;
            }
            case 2: {
                // Dismissing before finish() keeps the dialog from outliving the activity's
                // window.
                activity.closeDialog.dismiss();
                activity.finish();
                return;
            }
            case 3: {
                // Adds 20 seconds and clamps at 60: 20 becomes 40, and 60 becomes 80 and falls
                // back to 60.
                activity.timerSeconds += 20;
                if (activity.timerSeconds >= 60) {
                    activity.timerSeconds = 60;
                }
                // During a prediction, only timerSeconds changes, and timerDurationMillis and the
                // label wait until a step is made while idle.
                if (!activity.isPredicting) {
                    int seconds = activity.timerSeconds;
                    // Only 20, 40 and 60 have a millisecond value; any other count leaves
                    // timerDurationMillis as it was, while the label still refreshes.
                    if (seconds == 20) {
                        activity.timerDurationMillis = 20000L;
                    } else if (seconds == 40) {
                        activity.timerDurationMillis = 40000L;
                    } else if (seconds == 60) {
                        activity.timerDurationMillis = 60000L;
                    }
                    activity.updateTimerText();
                    return;
                }
                return;
            }
            case 4: {
                // Mirror of id 3 with a floor of 20: 60 becomes 40, and 20 becomes 0 and is raised
                // back to 20.
                activity.timerSeconds -= 20;
                if (activity.timerSeconds <= 20) {
                    activity.timerSeconds = 20;
                }
                if (!activity.isPredicting) {
                    int seconds = activity.timerSeconds;
                    if (seconds == 20) {
                        activity.timerDurationMillis = 20000L;
                    } else if (seconds == 40) {
                        activity.timerDurationMillis = 40000L;
                    } else if (seconds == 60) {
                        activity.timerDurationMillis = 60000L;
                    }
                    activity.updateTimerText();
                    return;
                }
                return;
            }
            case 5: {
                // Each click builds a fresh explanatory dialog and overwrites the reference in
                // dialogInfo.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.parent_dialog, null);
                builder.setView(dialogView);
                TextView txtDialogMessage = (TextView) dialogView.findViewById(R.id.txtDialogMessage);
                TextView txtYes = (TextView) dialogView.findViewById(R.id.txtYes);
                StringBuilder message = new StringBuilder("Click on the Up or Down button to predict the price of  ");
                TutorTrade tutorTrade = activity.tutorTrade;
                // The stock name comes from tutorTrade, which must be set before this click.
                txtDialogMessage.setText(message.append(tutorTrade.getStockName()).append(" which price is going up or down of selected time duration. If your prediction is correct then you will get +$0.50 otherwise cut the -$0.25 from your current wallet balance.").toString());
                // Id 8 only dismisses dialogInfo, which closes this dialog.
                txtYes.setOnClickListener(new NetronixClickHandler(activity, 8));
                activity.dialogInfo = builder.create();
                Window window = activity.dialogInfo.getWindow();
                if (window != null) {
                    // color resource used as the dialog window background
                    window.setBackgroundDrawableResource(R.color.transparent);
                }
                activity.dialogInfo.show();
                return;
            }
            case 6: {
                int id = view.getId();
                // Direction 1 is fall and 2 is rise. The prediction count is incremented and saved
                // before the trade is placed. Clicks from any other view do nothing.
                if (id == R.id.chart_container) {
                    activity.tradeDirection = 1;
                    // The pre-increment returns the new count, so the stored value equals the
                    // field.
                    int totalPredictions = ++activity.totalPredictions;
                    activity.editor.putInt("totPrediction", totalPredictions);
                    activity.editor.apply();
                    activity.placeTrade();
                    return;
                } else if (id == R.id.overlay_container) {
                    activity.tradeDirection = 2;
                    int totalPredictions = ++activity.totalPredictions;
                    activity.editor.putInt("totPrediction", totalPredictions);
                    activity.editor.apply();
                    activity.placeTrade();
                    return;
                } else {
                    return;
                }
            }
            case 7: {
                activity.onBackPressed();
                return;
            }
            case 8: {
                // Target of the info dialog's Yes button built by id 5.
                activity.dialogInfo.dismiss();
                return;
            }
            default: {
                // The notify dialog closes first on every path through this branch.
                activity.dialogNotify.dismiss();
                // The rating prompt shows at most once: at rateStage 2 while isRateShown is false,
                // and the flag is also saved as isRateShow. This path returns before any ad or
                // navigation.
                if (activity.rateStage == 2 && !activity.isRateShown) {
                    activity.isRateShown = true;
                    activity.editor.putBoolean("isRateShow", true);
                    activity.editor.apply();
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
                    View rateView = LayoutInflater.from(activity).inflate(R.layout.rate_us_main, null);
                    builder2.setView(rateView);
                    ((TextView) rateView.findViewById(R.id.txtYes)).setOnClickListener(new NetronixClickHandler(activity, 1));
                    activity.dialogInfo = builder2.create();
                    Window window2 = activity.dialogInfo.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawableResource(R.color.transparent);
                    }
                    activity.dialogInfo.show();
                    return;
                }
                AdsPref adsPref = activity.adsPref;
                String dashboardAdTypeStatus = adsPref.getDashboardAdTypeStatus();
                Constant.Companion companion = Constant.Companion;
                // A null status fails Objects.equals without throwing and so leads straight to
                // openCorevistaActivity.
                if (Objects.equals(dashboardAdTypeStatus, companion.getAD_STATUS_ON())) {
                    AdNetwork adNetwork = activity.adNetwork;
                    int interstitialPostList = companion.getINTERSTITIAL_POST_LIST();
                    int dashboardAdmobInterval = activity.adsPref.getDashboardAdmobInterval();
                    int dashboardFbInterval = activity.adsPref.getDashboardFbInterval();
                    int dashboardUnityInterval = activity.adsPref.getDashboardUnityInterval();
                    int dashboardApplovinInterval = activity.adsPref.getDashboardApplovinInterval();
                    // Passes the post-list constant, each provider's interval and the start-up
                    // interval; the callback navigates on after the ad closes or fails to load.
                    adNetwork.showDashboardInterstitialAdNetwork(interstitialPostList, dashboardAdmobInterval, dashboardFbInterval, dashboardUnityInterval, dashboardApplovinInterval, activity.adsPref.getDashboardStartUpInterval(), new NetronixAdsCallback(activity));
                    return;
                }
                activity.openCorevistaActivity();
                return;
            }
        }
    }
}
