/*
 * Handles clicks on the CorevistaActivity screen with one listener class, where an integer action
 * code fixed at construction picks the branch. All changing state lives in the activity's fields:
 * dialog references, timer duration, the prediction counter and its editor, and rating and ad
 * settings. Dialogs built here give their close buttons new instances of this class: action 3
 * leads to code 8, and the default branch leads to code 1. The default branch covers codes outside
 * 0 to 8 and runs the rating-or-ad flow after dialogNotify closes. Each dismiss reads a dialog
 * field that must already hold a created dialog.
 */
package assetstore.listeners;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.dispatch.DispatchAdapter;
import com.google.android.gms.tasks.Task;
import com.ixnelia.learn.zeroinvestmenttrading.R;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.CorevistaActivity;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade;
import com.google.android.play.core.review.ReviewManager;

import java.util.Objects;

public final class CorevistaClickHandler implements View.OnClickListener {
    /**
     * Codes 0 to 8 have their own branches. Every other value, including negatives, runs the
     * dialogNotify rating-or-ad flow in default.
     */
    public final int action;
    public final CorevistaActivity activity;

    public CorevistaClickHandler(CorevistaActivity corevistaActivity, int action) {
        this.action = action;
        this.activity = corevistaActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CorevistaActivity corevistaActivity = this.activity;
        switch (this.action) {
            case 0: {
                // Duration steps by 20 seconds, capped at 60
                corevistaActivity.timerSeconds += 20;
                if (corevistaActivity.timerSeconds >= 60) {
                    corevistaActivity.timerSeconds = 60;
                }
                // While tradeRunning is true, only timerSeconds changes, and tutorialDuration and
                // the shown text stay as they were.
                if (!corevistaActivity.tradeRunning) {
                    int seconds = corevistaActivity.timerSeconds;
                    // Only 20, 40 and 60 are mapped to milliseconds. A timerSeconds off the
                    // 20-second grid leaves tutorialDuration unchanged.
                    if (seconds == 20) {
                        corevistaActivity.tutorialDuration = 20000;
                    } else if (seconds == 40) {
                        corevistaActivity.tutorialDuration = 40000;
                    } else if (seconds == 60) {
                        corevistaActivity.tutorialDuration = 60000;
                    }
                    corevistaActivity.updateTimerText();
                    return;
                }
                return;
            }
            case 1: {
                // Action 1 is the close handler of the rating dialog from the default branch, so
                // dialogInfo holds that dialog when this runs.
                AppCompatDialog dialog = corevistaActivity.dialogInfo;
                dialog.dismiss();
                ReviewManager reviewClient = corevistaActivity.reviewManager;
                Task task = reviewClient.requestReviewFlow();
                // The review request completes asynchronously, and its completion goes to a
                // DispatchAdapter built with code 29. onClick has returned by then.
                task.addOnCompleteListener(new DispatchAdapter(corevistaActivity, 29));
                return;
            }
            case 2: {
                // Duration steps by 20 seconds, floored at 20
                corevistaActivity.timerSeconds -= 20;
                // Example: 40 − 20 = 20 is kept; 20 − 20 = 0 is raised back to 20, so repeated
                // clicks stop at 20 seconds.
                if (corevistaActivity.timerSeconds <= 20) {
                    corevistaActivity.timerSeconds = 20;
                }
                // A running trade keeps its duration and text. The step only changes timerSeconds
                // until the trade ends.
                if (!corevistaActivity.tradeRunning) {
                    int seconds = corevistaActivity.timerSeconds;
                    if (seconds == 20) {
                        corevistaActivity.tutorialDuration = 20000;
                    } else if (seconds == 40) {
                        corevistaActivity.tutorialDuration = 40000;
                    } else if (seconds == 60) {
                        corevistaActivity.tutorialDuration = 60000;
                    }
                    // Refreshes the displayed duration after the fields are updated.
                    corevistaActivity.updateTimerText();
                    return;
                }
                return;
            }
            case 3: {
                AlertDialog.Builder builder = new AlertDialog.Builder(corevistaActivity);
                // Action 3 builds a new tutorial dialog on every click. It inflates without a
                // parent since the AlertDialog hosts the view.
                View dialogView = LayoutInflater.from(corevistaActivity).inflate(R.layout.custom_tutorial_dialog, null);
                builder.setView(dialogView);
                TextView messageView = (TextView) dialogView.findViewById(R.id.text_view_message);
                TextView closeView = (TextView) dialogView.findViewById(R.id.text_view_close);
                StringBuilder sb = new StringBuilder("Click on the Up or Down button to predict the price of  ");
                TutorTrade tutorTrade = corevistaActivity.tutorTrade;
                // Reads the stock name of the current tutorTrade, so that field must be set before
                // the click.
                sb.append(tutorTrade.getStockName());
                sb.append(" which price is going up or down of selected time duration. If your prediction is correct then you will get +$0.50 otherwise cut the -$0.25 from your current wallet balance.");
                messageView.setText(sb.toString());
                // Code 8 only dismisses dialogInfo, which is the dialog assigned on the next line.
                closeView.setOnClickListener(new CorevistaClickHandler(corevistaActivity, 8));
                // Replaces dialogInfo, so an earlier dialog stored there can no longer be reached
                // through this field.
                corevistaActivity.dialogInfo = builder.create();
                Window window = corevistaActivity.dialogInfo.getWindow();
                // getWindow() may return null, so the dialog_bg background is applied only when a
                // window exists.
                if (window != null) {
                    window.setBackgroundDrawableResource(R.drawable.dialog_bg);
                }
                AppCompatDialog dialog = corevistaActivity.dialogInfo;
                dialog.show();
                return;
            }
            case 4: {
                // Action 4 serves two views, and the id of the clicked view picks the direction:
                // chart_container sets selectedPrice 1, overlay_container sets 2. Other ids are
                // ignored.
                int id = view.getId();
                if (id == R.id.chart_container) {
                    corevistaActivity.selectedPrice = 1;
                    // The counter goes up in memory and is saved under totPrediction with apply(),
                    // which writes in the background, before the prediction begins.
                    corevistaActivity.totPrediction++;
                    SharedPreferences.Editor editor = corevistaActivity.editor;
                    editor.putInt("totPrediction", corevistaActivity.totPrediction);
                    SharedPreferences.Editor editorToApply = corevistaActivity.editor;
                    editorToApply.apply();
                    // Called only after selectedPrice and the saved counter reflect this click.
                    corevistaActivity.tutorialPrediction();
                    return;
                } else if (id == R.id.overlay_container) {
                    corevistaActivity.selectedPrice = 2;
                    corevistaActivity.totPrediction++;
                    SharedPreferences.Editor editor = corevistaActivity.editor;
                    editor.putInt("totPrediction", corevistaActivity.totPrediction);
                    SharedPreferences.Editor editorToApply = corevistaActivity.editor;
                    editorToApply.apply();
                    corevistaActivity.tutorialPrediction();
                    return;
                } else {
                    return;
                }
            }
            case 5: {
                // Action 5 uses the activity's own back handling instead of finishing the activity
                // directly.
                corevistaActivity.onBackPressed();
                return;
            }
            case 6: {
                // Action 6 dismisses closeDialog and keeps the activity open. Action 7 dismisses
                // the same dialog and then finishes the activity.
                AppCompatDialog dialog = corevistaActivity.closeDialog;
                dialog.dismiss();
                return;
            }
            case 7: {
                AppCompatDialog dialog = corevistaActivity.closeDialog;
                dialog.dismiss();
                // The dialog is dismissed first so its window is not left attached while the
                // activity finishes.
                corevistaActivity.finish();
                return;
            }
            case 8: {
                // Action 8 is the close button of the tutorial dialog from action 3.
                AppCompatDialog dialog = corevistaActivity.dialogInfo;
                dialog.dismiss();
                return;
            }
            default: {
                AppCompatDialog dialog = corevistaActivity.dialogNotify;
                dialog.dismiss();
                // Example: rateCheckCount 2 with isFiveStarRate false shows the rating dialog. Any
                // other count, or a flag already true, takes the ad-or-navigate path.
                int count = corevistaActivity.rateCheckCount;
                // The rating prompt is shown only once, when the counter is 2
                if (count == 2 && !corevistaActivity.isFiveStarRate) {
                    // The in-memory flag and the isRateShow preference are both set before
                    // showing, so this branch is not entered again while the flag stays true.
                    corevistaActivity.isFiveStarRate = true;
                    SharedPreferences.Editor editor = corevistaActivity.editor;
                    editor.putBoolean("isRateShow", true);
                    SharedPreferences.Editor editorToApply = corevistaActivity.editor;
                    editorToApply.apply();
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(corevistaActivity);
                    View rateView = LayoutInflater.from(corevistaActivity).inflate(R.layout.custom_rate_setting, null);
                    builder2.setView(rateView);
                    ((TextView) rateView.findViewById(R.id.text_view_close)).setOnClickListener(new CorevistaClickHandler(corevistaActivity, 1));
                    // Stored in dialogInfo because action 1, the close handler, dismisses that
                    // field and then starts the review request.
                    corevistaActivity.dialogInfo = builder2.create();
                    Window window2 = corevistaActivity.dialogInfo.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawableResource(R.drawable.dialog_bg);
                    }
                    AppCompatDialog rateDialog = corevistaActivity.dialogInfo;
                    rateDialog.show();
                    return;
                } else {
                    AdsPref adsPref = corevistaActivity.adsPref;
                    // Objects.equals also accepts a null status. Anything other than the ON
                    // constant skips the interstitial and opens the next screen at once.
                    if (Objects.equals(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                        AdNetwork adNetwork = corevistaActivity.adNetwork;
                        int interstitial_POST_LIST = Constant.Companion.getINTERSTITIAL_POST_LIST();
                        AdsPref adsPref2 = corevistaActivity.adsPref;
                        int dashboardAdmobInterval = adsPref2.getDashboardAdmobInterval();
                        AdsPref adsPref3 = corevistaActivity.adsPref;
                        int dashboardFbInterval = adsPref3.getDashboardFbInterval();
                        AdsPref adsPref4 = corevistaActivity.adsPref;
                        int dashboardUnityInterval = adsPref4.getDashboardUnityInterval();
                        AdsPref adsPref5 = corevistaActivity.adsPref;
                        int dashboardApplovinInterval = adsPref5.getDashboardApplovinInterval();
                        AdsPref adsPref6 = corevistaActivity.adsPref;
                        // Passes the interstitial list code, four interval settings and the
                        // startup interval from AdsPref. CorevistaAdCallback then opens the next
                        // screen when the ad is dismissed or fails to load.
                        adNetwork.showDashboardInterstitialAdNetwork(interstitial_POST_LIST, dashboardAdmobInterval, dashboardFbInterval, dashboardUnityInterval, dashboardApplovinInterval, adsPref6.getDashboardStartUpInterval(), new CorevistaAdCallback(corevistaActivity));
                        return;
                    }
                    // With ads off, the next screen opens immediately, which is the same end state
                    // as after an ad.
                    corevistaActivity.openSolvenixScreen();
                    return;
                }
            }
        }
    }
}
