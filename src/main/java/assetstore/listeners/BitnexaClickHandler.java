/*
 * Handles clicks on the BitnexaActivity screen with a single listener class, where an integer
 * action code given at construction picks the behavior. Instances keep no state besides that code
 * and the activity. They read and write the activity's fields directly: dialog references, timer
 * duration, the prediction counter with its preferences editor, and rating and ad settings.
 * Dialogs built here give their close buttons new instances of this class with other codes, so
 * action 5 leads to code 9 (the default branch) and action 8 leads to action 1. Each dismiss reads
 * a dialog field, so that field must already hold a created dialog when the click arrives.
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
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.BitnexaActivity;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade;
import com.google.android.play.core.review.ReviewManager;

import java.util.Objects;

public final class BitnexaClickHandler implements View.OnClickListener {
    /**
     * Selects the onClick branch. Codes 0 to 8 have their own branches. Any other value, such as
     * the 9 used for the tutorial dialog's close button, falls to default and dismisses
     * dialogInfo.
     */
    public final int action;
    public final BitnexaActivity activity;

    public BitnexaClickHandler(BitnexaActivity bitnexaActivity, int action) {
        this.action = action;
        this.activity = bitnexaActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BitnexaActivity bitnexaActivity = this.activity;
        switch (this.action) {
            case 0: {
                // Action 0 only dismisses closeDialog and the user stays on the screen. Action 2
                // dismisses the same dialog and then also finishes the activity.
                AppCompatDialog dialog = bitnexaActivity.closeDialog;
                dialog.dismiss();
                return;
            }
            case 1: {
                // Action 1 is attached to the close button of the rating dialog built in action 8,
                // so dialogInfo holds that rating dialog here.
                AppCompatDialog dialog = bitnexaActivity.dialogInfo;
                dialog.dismiss();
                ReviewManager reviewClient = bitnexaActivity.reviewManager;
                Task task = reviewClient.requestReviewFlow();
                // The review request is asynchronous, and its completion goes to a DispatchAdapter
                // built with code 28. onClick returns before the result arrives.
                task.addOnCompleteListener(new DispatchAdapter(bitnexaActivity, 28));
                return;
            }
            case 2: {
                AppCompatDialog dialog = bitnexaActivity.closeDialog;
                dialog.dismiss();
                // The dialog is dismissed before finish() so its window is not left attached to an
                // activity that is finishing.
                bitnexaActivity.finish();
                return;
            }
            case 3: {
                // Duration steps by 20 seconds, capped at 60
                bitnexaActivity.timerSeconds += 20;
                // Example: 40 + 20 = 60 is kept; 60 + 20 = 80 is clamped back to 60, so repeated
                // clicks never go past 60 seconds.
                if (bitnexaActivity.timerSeconds >= 60) {
                    bitnexaActivity.timerSeconds = 60;
                }
                // While a trade is active, the clamped timerSeconds is still stored, but
                // tutorialDuration and the shown text keep their old values.
                if (!bitnexaActivity.isTradeActive) {
                    int seconds = bitnexaActivity.timerSeconds;
                    // Only 20, 40 and 60 map to milliseconds. A timerSeconds off the 20-second
                    // grid, such as 30 stepping to 50, leaves tutorialDuration as it was.
                    if (seconds == 20) {
                        bitnexaActivity.tutorialDuration = 20000;
                    } else if (seconds == 40) {
                        bitnexaActivity.tutorialDuration = 40000;
                    } else if (seconds == 60) {
                        bitnexaActivity.tutorialDuration = 60000;
                    }
                    // Redraws the duration text after the fields have changed; this is skipped
                    // while a trade is active.
                    bitnexaActivity.updateTimerText();
                    return;
                }
                return;
            }
            case 4: {
                // Duration steps by 20 seconds, floored at 20
                bitnexaActivity.timerSeconds -= 20;
                // Example: 40 − 20 = 20 is kept; 20 − 20 = 0 is raised back to 20, so the duration
                // never drops below 20 seconds.
                if (bitnexaActivity.timerSeconds <= 20) {
                    bitnexaActivity.timerSeconds = 20;
                }
                // As in action 3, an active trade keeps its duration and text, and only
                // timerSeconds moves.
                if (!bitnexaActivity.isTradeActive) {
                    int seconds = bitnexaActivity.timerSeconds;
                    if (seconds == 20) {
                        bitnexaActivity.tutorialDuration = 20000;
                    } else if (seconds == 40) {
                        bitnexaActivity.tutorialDuration = 40000;
                    } else if (seconds == 60) {
                        bitnexaActivity.tutorialDuration = 60000;
                    }
                    bitnexaActivity.updateTimerText();
                    return;
                }
                return;
            }
            case 5: {
                AlertDialog.Builder builder = new AlertDialog.Builder(bitnexaActivity);
                // Action 5 builds a new tutorial dialog on every click. It inflates without a
                // parent because the AlertDialog hosts the view itself.
                View dialogView = LayoutInflater.from(bitnexaActivity).inflate(R.layout.custom_tutorial_dialog, null);
                builder.setView(dialogView);
                TextView messageView = (TextView) dialogView.findViewById(R.id.text_view_message);
                TextView closeView = (TextView) dialogView.findViewById(R.id.text_view_close);
                StringBuilder sb = new StringBuilder("Click on the Up or Down button to predict the price of  ");
                TutorTrade tutorTrade = bitnexaActivity.tutorTrade;
                // The stock name of the current tutorTrade sits between two fixed sentences, so
                // tutorTrade must be set before this click.
                sb.append(tutorTrade.getStockName());
                sb.append(" which price is going up or down of selected time duration. If your prediction is correct then you will get +$0.50 otherwise cut the -$0.25 from your current wallet balance.");
                messageView.setText(sb.toString());
                // Code 9 has no case of its own, so the close button reaches the default branch,
                // which dismisses dialogInfo, the dialog assigned just below.
                closeView.setOnClickListener(new BitnexaClickHandler(bitnexaActivity, 9));
                // Replaces dialogInfo, so any dialog stored there earlier can no longer be
                // dismissed through this field.
                bitnexaActivity.dialogInfo = builder.create();
                Window window = bitnexaActivity.dialogInfo.getWindow();
                // getWindow() may return null, so the dialog_bg background is applied only when a
                // window exists.
                if (window != null) {
                    window.setBackgroundDrawableResource(R.drawable.dialog_bg);
                }
                AppCompatDialog dialog = bitnexaActivity.dialogInfo;
                dialog.show();
                return;
            }
            case 6: {
                // Action 6 is shared by two views, and the clicked view's id sets the direction:
                // chart_container stores selectedPrice 1, overlay_container stores 2. Any other id
                // does nothing.
                int id = view.getId();
                if (id == R.id.chart_container) {
                    bitnexaActivity.selectedPrice = 1;
                    // The counter is raised in memory and saved under totPrediction with apply(),
                    // which writes in the background, before the prediction starts.
                    bitnexaActivity.totPrediction++;
                    SharedPreferences.Editor editor = bitnexaActivity.editor;
                    editor.putInt("totPrediction", bitnexaActivity.totPrediction);
                    SharedPreferences.Editor editorToApply = bitnexaActivity.editor;
                    editorToApply.apply();
                    // Runs only after selectedPrice and the saved counter have been updated for
                    // this click.
                    bitnexaActivity.tutorialPrediction();
                    return;
                } else if (id == R.id.overlay_container) {
                    bitnexaActivity.selectedPrice = 2;
                    bitnexaActivity.totPrediction++;
                    SharedPreferences.Editor editor = bitnexaActivity.editor;
                    editor.putInt("totPrediction", bitnexaActivity.totPrediction);
                    SharedPreferences.Editor editorToApply = bitnexaActivity.editor;
                    editorToApply.apply();
                    bitnexaActivity.tutorialPrediction();
                    return;
                } else {
                    return;
                }
            }
            case 7: {
                // Action 7 goes through the activity's own back handling rather than calling
                // finish() directly.
                bitnexaActivity.onBackPressed();
                return;
            }
            case 8: {
                // Action 8 closes dialogNotify and then either shows the rating dialog or
                // continues to the next screen.
                AppCompatDialog dialog = bitnexaActivity.dialogNotify;
                dialog.dismiss();
                // Example: rateCheckCount 2 with isFiveStarRate false opens the rating dialog.
                // Count 1 or 3, or a flag that is already true, takes the ad-or-navigate path
                // instead.
                int count = bitnexaActivity.rateCheckCount;
                // The rating prompt is shown only once, when the counter is 2
                if (count == 2 && !bitnexaActivity.isFiveStarRate) {
                    // The field and the isRateShow preference are both set before the dialog is
                    // shown, so a second pass through here finds the flag true.
                    bitnexaActivity.isFiveStarRate = true;
                    SharedPreferences.Editor editor = bitnexaActivity.editor;
                    editor.putBoolean("isRateShow", true);
                    SharedPreferences.Editor editorToApply = bitnexaActivity.editor;
                    editorToApply.apply();
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(bitnexaActivity);
                    View rateView = LayoutInflater.from(bitnexaActivity).inflate(R.layout.custom_rate_setting, null);
                    builder2.setView(rateView);
                    ((TextView) rateView.findViewById(R.id.text_view_close)).setOnClickListener(new BitnexaClickHandler(bitnexaActivity, 1));
                    // The rating dialog is stored in dialogInfo because its close handler, action
                    // 1, dismisses whatever that field holds before requesting a review.
                    bitnexaActivity.dialogInfo = builder2.create();
                    Window window2 = bitnexaActivity.dialogInfo.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawableResource(R.drawable.dialog_bg);
                    }
                    AppCompatDialog rateDialog = bitnexaActivity.dialogInfo;
                    rateDialog.show();
                    return;
                } else {
                    AdsPref adsPref = bitnexaActivity.adsPref;
                    // Objects.equals also accepts a null status. Any value other than the ON
                    // constant skips the interstitial and opens the next screen directly.
                    if (Objects.equals(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                        AdNetwork adNetwork = bitnexaActivity.adNetwork;
                        int interstitial_POST_LIST = Constant.Companion.getINTERSTITIAL_POST_LIST();
                        AdsPref adsPref2 = bitnexaActivity.adsPref;
                        int dashboardAdmobInterval = adsPref2.getDashboardAdmobInterval();
                        AdsPref adsPref3 = bitnexaActivity.adsPref;
                        int dashboardFbInterval = adsPref3.getDashboardFbInterval();
                        AdsPref adsPref4 = bitnexaActivity.adsPref;
                        int dashboardUnityInterval = adsPref4.getDashboardUnityInterval();
                        AdsPref adsPref5 = bitnexaActivity.adsPref;
                        int dashboardApplovinInterval = adsPref5.getDashboardApplovinInterval();
                        AdsPref adsPref6 = bitnexaActivity.adsPref;
                        // Passes the interstitial list code, four interval settings and the
                        // startup interval from AdsPref. BitnexaAdCallback then opens the next
                        // screen whether the ad is dismissed or fails to load.
                        adNetwork.showDashboardInterstitialAdNetwork(interstitial_POST_LIST, dashboardAdmobInterval, dashboardFbInterval, dashboardUnityInterval, dashboardApplovinInterval, adsPref6.getDashboardStartUpInterval(), new BitnexaAdCallback(bitnexaActivity));
                        return;
                    }
                    // With ads off, navigation happens at once, which is the same end state the
                    // callback reaches after an ad.
                    bitnexaActivity.openTelvigoScreen();
                    return;
                }
            }
            default: {
                // Covers code 9 from the tutorial dialog and any other unlisted code, and expects
                // dialogInfo to be non-null.
                AppCompatDialog dialog = bitnexaActivity.dialogInfo;
                dialog.dismiss();
                return;
            }
        }
    }
}
