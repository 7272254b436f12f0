/*
 * Handles every click on the Infranext trading screen with one listener class, and the action id
 * fixed at construction picks the branch. Each branch reads or writes the activity's public fields
 * directly: dialogs, timer length, trade direction, prediction count and the preferences editor.
 * So the activity must set the fields a branch uses before that view can be clicked. Some branches
 * build dialogs whose buttons get new handlers of this class. The info dialog's button uses id 9,
 * which falls to default, and the rating dialog's button uses id 1.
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
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.InfranextActivity;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade;

import java.util.Objects;

public final class InfranextClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; ids 0 to 8 have their own case, and any other value only
     * dismisses dialogInfo.
     */
    public final int actionId;
    public final InfranextActivity activity;

    public InfranextClickHandler(InfranextActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InfranextActivity activity = this.activity;
        switch (this.actionId) {
            // Only hides the close dialog and keeps the activity running; id 2 also finishes it.
            case 0: {
                activity.closeDialog.dismiss();
                return;
            }
            case 1: {
                // dialogInfo holds the rating dialog when the id 8 branch attached this handler,
                // so that dialog closes before the review request; the completion listener gets
                // the activity and selector 1.
                activity.dialogInfo.dismiss();
                // requests the in-app review flow
                ReviewManager reviewManager = activity.reviewManager;
                Task task = reviewManager.requestReviewFlow();
                task.addOnCompleteListener(new ReviewCompleteListener(activity, 1));
                return;
            }
            case 2: {
                // The dialog is dismissed before finish() so it does not outlive the activity's
                // window.
                activity.closeDialog.dismiss();
                activity.finish();
                return;
            }
            case 3: {
                // Steps up by 20 seconds, capped at 60: 40 becomes 60, and 60 would become 80 and
                // is clamped back to 60.
                activity.secondsLimit += 20;
                if (activity.secondsLimit >= 60) {
                    activity.secondsLimit = 60;
                }
                // While a trade runs, only secondsLimit moves, and timeLimitMillis and the timer
                // text stay as they are; a later step while idle copies the current limit across.
                if (!activity.isTrading) {
                    int seconds = activity.secondsLimit;
                    // Only 20, 40 and 60 map to milliseconds; any other value leaves
                    // timeLimitMillis unchanged, though the text is still refreshed.
                    if (seconds == 20) {
                        activity.timeLimitMillis = 20000L;
                    } else if (seconds == 40) {
                        activity.timeLimitMillis = 40000L;
                    } else if (seconds == 60) {
                        activity.timeLimitMillis = 60000L;
                    }
                    activity.updateTimerText();
                    return;
                }
                return;
            }
            case 4: {
                // Mirror of id 3: steps down by 20 with a floor of 20, so 40 becomes 20 and 20
                // stays 20.
                activity.secondsLimit -= 20;
                if (activity.secondsLimit <= 20) {
                    activity.secondsLimit = 20;
                }
                if (!activity.isTrading) {
                    int seconds = activity.secondsLimit;
                    if (seconds == 20) {
                        activity.timeLimitMillis = 20000L;
                    } else if (seconds == 40) {
                        activity.timeLimitMillis = 40000L;
                    } else if (seconds == 60) {
                        activity.timeLimitMillis = 60000L;
                    }
                    activity.updateTimerText();
                    return;
                }
                return;
            }
            case 5: {
                // A new explanatory dialog is built on each click and replaces the reference in
                // dialogInfo.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.parent_dialog, null);
                builder.setView(dialogView);
                TextView txtDialogMessage = (TextView) dialogView.findViewById(R.id.txtDialogMessage);
                TextView txtYes = (TextView) dialogView.findViewById(R.id.txtYes);
                StringBuilder message = new StringBuilder("Click on the Up or Down button to predict the price of  ");
                TutorTrade tutorTrade = activity.tutorTrade;
                // The message embeds the stock name from tutorTrade, so tutorTrade must be set
                // before this click.
                txtDialogMessage.setText(message.append(tutorTrade.getStockName()).append(" which price is going up or down of selected time duration. If your prediction is correct then you will get +$0.50 otherwise cut the -$0.25 from your current wallet balance.").toString());
                // Id 9 has no case of its own, so it reaches default, which dismisses this dialog.
                txtYes.setOnClickListener(new InfranextClickHandler(activity, 9));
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
                // before the trade starts. Clicks from any other view do nothing.
                if (id == R.id.chart_container) {
                    activity.tradeDirection = 1;
                    // The pre-increment yields the new count, so the saved value matches the
                    // field.
                    int totalPredictions = ++activity.totalPredictions;
                    activity.editor.putInt("totPrediction", totalPredictions);
                    activity.editor.apply();
                    activity.startTrade();
                    return;
                } else if (id == R.id.overlay_container) {
                    activity.tradeDirection = 2;
                    int totalPredictions = ++activity.totalPredictions;
                    activity.editor.putInt("totPrediction", totalPredictions);
                    activity.editor.apply();
                    activity.startTrade();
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
                // The notify dialog closes first, whichever of the three outcomes follows.
                activity.dialogNotify.dismiss();
                // The rating prompt appears at most once: only at rateStage 2 while isRateShown is
                // false, and the flag is also written under isRateShow. This path returns without
                // an ad or the result screen.
                if (activity.rateStage == 2 && !activity.isRateShown) {
                    activity.isRateShown = true;
                    activity.editor.putBoolean("isRateShow", true);
                    activity.editor.apply();
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
                    View rateView = LayoutInflater.from(activity).inflate(R.layout.rate_us_main, null);
                    builder2.setView(rateView);
                    ((TextView) rateView.findViewById(R.id.txtYes)).setOnClickListener(new InfranextClickHandler(activity, 1));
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
                // Objects.equals accepts a null status, which counts as off and leads straight to
                // the result screen.
                if (Objects.equals(dashboardAdTypeStatus, companion.getAD_STATUS_ON())) {
                    AdNetwork adNetwork = activity.adNetwork;
                    int interstitialPostList = companion.getINTERSTITIAL_POST_LIST();
                    int dashboardAdmobInterval = activity.adsPref.getDashboardAdmobInterval();
                    int dashboardFbInterval = activity.adsPref.getDashboardFbInterval();
                    int dashboardUnityInterval = activity.adsPref.getDashboardUnityInterval();
                    int dashboardApplovinInterval = activity.adsPref.getDashboardApplovinInterval();
                    // Passes the post-list constant, one interval per ad provider and the start-up
                    // interval; the callback opens the result screen whether the ad closes or
                    // fails to load.
                    adNetwork.showDashboardInterstitialAdNetwork(interstitialPostList, dashboardAdmobInterval, dashboardFbInterval, dashboardUnityInterval, dashboardApplovinInterval, activity.adsPref.getDashboardStartUpInterval(), new InfranextAdsCallback(activity));
                    return;
                }
                activity.openResultScreen();
                return;
            }
            default: {
                // Reached through id 9 from the info dialog's button.
                activity.dialogInfo.dismiss();
                return;
            }
        }
    }
}
