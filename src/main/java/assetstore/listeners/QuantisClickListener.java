/*
 * Routes every click on SolvenixActivity's buttons and dialogs through one listener. The action
 * number is fixed when the listener is built and selects a case in onClick. Each case reads and
 * writes the activity's public fields directly: the dialogs in closeDialog, dialogInfo and
 * dialogNotify, the timer fields, the prediction count and the preferences editor. Dialogs built
 * here put new instances of this listener on their own buttons. The info dialog's ok button goes
 * to the default case and the rate dialog's button goes to action 1. The notify-dialog case either
 * shows the rate dialog or moves on to the next screen, sometimes through an interstitial ad whose
 * callback opens that screen.
 */
package assetstore.listeners;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.ixnelia.learn.zeroinvestmenttrading.R;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.QuantisActivity;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade;

import kotlin.jvm.internal.Intrinsics;

// Click handler for the views and dialogs of `QuantisActivity`; the action picks what a click does.
public final class QuantisClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick. Values 0 to 8 have their own cases, and any other value, such
     * as the 9 given to the info dialog's ok button, falls to the default, which dismisses
     * dialogInfo.
     */
    public final int action;
    /**
     * The activity whose fields every case reads and changes; the listener keeps no state of its
     * own beyond these two fields.
     */
    public final QuantisActivity activity;

    public QuantisClickListener(QuantisActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuantisActivity activity = this.activity;
        int action = this.action;
        switch (action) {
        case 0:
            //click on dialog close
            // closeDialog must be set before this fires. When it is null, the Kotlin runtime
            // throws UninitializedPropertyAccessException, so the following throw is never
            // reached.
            AppCompatDialog appCompatDialog = activity.closeDialog;
            if (appCompatDialog != null) {
                appCompatDialog.dismiss();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("closeDialog");
                throw null;
            }
        case 1:
            //yes button click of rate dialog
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Here dialogInfo holds the rate dialog, because the notify case stores the rate
            // dialog in this field before it wires the rate button to action 1.
            AppCompatDialog appCompatDialog2 = activity.dialogInfo;
            if (appCompatDialog2 != null) {
                appCompatDialog2.dismiss();
                // The review is requested only after the dialog closes. If reviewManager is null,
                // checkNotNull throws a NullPointerException. ReviewCompleteListener handles the
                // result.
                ReviewManager reviewManager = activity.reviewManager;
                Intrinsics.checkNotNull(reviewManager);
                Task<ReviewInfo> reviewTask = reviewManager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(reviewTask, "requestReviewFlow(...)");
                // The value 3 is passed unchanged to ReviewCompleteListener; SolvenixClickListener
                // passes 4 at the same point.
                reviewTask.addOnCompleteListener(new ReviewCompleteListener(activity, 3));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                throw null;
            }
        case 2:
            //yes button click of close dialog
            // This is the same dialog as action 0, but the activity is also finished once the
            // dialog is dismissed.
            AppCompatDialog appCompatDialog3 = activity.closeDialog;
            if (appCompatDialog3 != null) {
                appCompatDialog3.dismiss();
                // finish runs only when closeDialog is non-null; with a null field the throw
                // leaves the activity open.
                activity.finish();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("closeDialog");
                throw null;
            }
        case 3:
            //timeup button click
            // The timer goes up in steps of 20 seconds and is clamped to 60. For example, 40
            // becomes 60, and 60 becomes 80 and then 60.
            int raisedSeconds = activity.timerSeconds + 20;
            activity.timerSeconds = raisedSeconds;
            // Using >= rather than == also catches values above 60, so a starting value of 50
            // becomes 70 and is pulled back to 60.
            if (raisedSeconds >= 60) {
                activity.timerSeconds = 60;
            }
            // While a countdown is running, only timerSeconds changes; timerDurationMillis and the
            // label are left as they are.
            if (!activity.isTimerRunning) {
                int secondsAfterUp = activity.timerSeconds;
                // Only the three step values map to a duration. Any other value, such as 30 from a
                // starting 10, leaves timerDurationMillis unchanged, but resetTimerLabel still
                // runs.
                if (secondsAfterUp == 20) {
                    activity.timerDurationMillis = 20000L;
                } else if (secondsAfterUp == 40) {
                    activity.timerDurationMillis = 40000L;
                } else if (secondsAfterUp == 60) {
                    activity.timerDurationMillis = 60000L;
                }
                activity.resetTimerLabel();
                return;
            }
            return;
        case 4:
            //timedwn button click
            // The timer goes down in steps of 20 seconds with a floor of 20. For example, 40
            // becomes 20, and 20 becomes 0 and then 20.
            int loweredSeconds = activity.timerSeconds - 20;
            activity.timerSeconds = loweredSeconds;
            // Using <= also catches values below 20, so a starting 10 becomes -10 and is raised to
            // 20.
            if (loweredSeconds <= 20) {
                activity.timerSeconds = 20;
            }
            // This uses the same table as the up button, so when the timer is idle and the value
            // is 20, 40 or 60, both buttons leave timerSeconds and timerDurationMillis matching.
            if (!activity.isTimerRunning) {
                int secondsAfterDown = activity.timerSeconds;
                if (secondsAfterDown == 20) {
                    activity.timerDurationMillis = 20000L;
                } else if (secondsAfterDown == 40) {
                    activity.timerDurationMillis = 40000L;
                } else if (secondsAfterDown == 60) {
                    activity.timerDurationMillis = 60000L;
                }
                activity.resetTimerLabel();
                return;
            }
            return;
        case 5:
            //info button click
            AlertDialog.Builder infoBuilder = new AlertDialog.Builder(activity);
            View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_info, null);
            infoBuilder.setView(inflate);
            // The speakBtn view serves as the message text. The message includes the trade's stock
            // name, so tutorTrade must be set before the info button is clicked, or the Kotlin
            // uninitialized-property exception is thrown.
            TextView messageView = (TextView) inflate.findViewById(R.id.speakBtn);
            View okButton = inflate.findViewById(R.id.ok_button);
            StringBuilder sb = new StringBuilder("Click on the Up or Down button to predict the price of  ");
            TutorTrade trade = activity.tutorTrade;
            if (trade == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tutorTrade");
                throw null;
            }
            sb.append(trade.getStockName());
            sb.append(" which price is going up or down of selected time duration. If your prediction is correct then you will get +$0.50 otherwise cut the -$0.25 from your current wallet balance.");
            messageView.setText(sb.toString());
            ((TextView) okButton).setOnClickListener(new QuantisClickListener(activity, 9));
            // The dialog is stored in dialogInfo before it is shown. That is how the ok button's
            // action 9, handled by the default case, finds and dismisses it.
            AppCompatDialog infoDialog = infoBuilder.create();
            activity.dialogInfo = infoDialog;
            Window window = infoDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }
            AppCompatDialog infoDialogToShow = activity.dialogInfo;
            if (infoDialogToShow != null) {
                infoDialogToShow.show();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                throw null;
            }
        case 6:
            //trade buttion click
            // Both trade buttons share this action and the view id picks the direction. Any other
            // id does nothing.
            int id = view.getId();
            // chart_container selects down and overlay_container selects up. The id comes from the
            // view passed to onClick, so both containers must carry a listener with action 6 for
            // both directions to work.
            if (id == R.id.chart_container) {
                // Direction 1 means down and 2 means up. The count is saved before placeTrade
                // runs.
                activity.tradeDirection = 1;
                // The counter is raised in memory and written under the key totPrediction.
                // SharedPreferences.apply writes asynchronously, so placeTrade reads the new
                // in-memory count even if the disk write has not finished.
                int newTotal = activity.totPrediction + 1;
                activity.totPrediction = newTotal;
                SharedPreferences.Editor prefsEditor = activity.editor;
                if (prefsEditor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                prefsEditor.putInt("totPrediction", newTotal);
                SharedPreferences.Editor prefsEditor2 = activity.editor;
                if (prefsEditor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                prefsEditor2.apply();
                activity.placeTrade();
                return;
            }
            // This matches the branch above except that the direction value is 2.
            if (id == R.id.overlay_container) {
                activity.tradeDirection = 2;
                int newTotal = activity.totPrediction + 1;
                activity.totPrediction = newTotal;
                SharedPreferences.Editor prefsEditor3 = activity.editor;
                if (prefsEditor3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                prefsEditor3.putInt("totPrediction", newTotal);
                SharedPreferences.Editor prefsEditor4 = activity.editor;
                if (prefsEditor4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                prefsEditor4.apply();
                activity.placeTrade();
                return;
            }
            return;
        case 7:
            //back button click
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // This goes through onBackPressed rather than finish, so any back handling the
            // activity overrides runs here too.
            activity.onBackPressed();
            return;
        case 8:
            //click on notify dialog
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The notify dialog is dismissed before either path is taken, so it never stays open
            // behind the rate dialog or the next screen.
            AppCompatDialog appCompatDialog4 = activity.dialogNotify;
            if (appCompatDialog4 != null) {
                appCompatDialog4.dismiss();
                // The rate dialog appears only when rateCount is exactly 2 and isRateShow is
                // false. For example, rateCount 2 with isRateShow false shows it, while rateCount
                // 3, or a rate dialog already shown, goes to the ad path.
                if (activity.rateCount != 2 || activity.isRateShow) {
                    AdsPref adsPref = activity.adsPref;
                    Intrinsics.checkNotNull(adsPref);
                    // An ad is requested only when the dashboard ad status equals AD_STATUS_ON;
                    // otherwise openNetronixActivity runs at once.
                    if (Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                        AdNetwork adNetwork = activity.adNetwork;
                        Intrinsics.checkNotNull(adNetwork);
                        int interstitial_POST_LIST = Constant.Companion.getINTERSTITIAL_POST_LIST();
                        AdsPref adsPref22 = activity.adsPref;
                        Intrinsics.checkNotNull(adsPref22);
                        int dashboardAdmobInterval = adsPref22.getDashboardAdmobInterval();
                        AdsPref adsPref3 = activity.adsPref;
                        Intrinsics.checkNotNull(adsPref3);
                        int dashboardFbInterval = adsPref3.getDashboardFbInterval();
                        AdsPref adsPref4 = activity.adsPref;
                        Intrinsics.checkNotNull(adsPref4);
                        int dashboardUnityInterval = adsPref4.getDashboardUnityInterval();
                        AdsPref adsPref5 = activity.adsPref;
                        Intrinsics.checkNotNull(adsPref5);
                        int dashboardApplovinInterval = adsPref5.getDashboardApplovinInterval();
                        AdsPref adsPref6 = activity.adsPref;
                        Intrinsics.checkNotNull(adsPref6);
                        // The four network intervals and the start-up interval all come from
                        // AdsPref. QuantisAdCallback answers both the dismissed and the not-loaded
                        // callbacks with openNetronixActivity, the same call as the direct branch
                        // below.
                        adNetwork.showDashboardInterstitialAdNetwork(interstitial_POST_LIST, dashboardAdmobInterval, dashboardFbInterval, dashboardUnityInterval, dashboardApplovinInterval,
                                adsPref6.getDashboardStartUpInterval(), new QuantisAdCallback(activity));
                        return;
                    }
                    activity.openNetronixActivity();
                    return;
                }
                // The flag is set in memory and saved under isRateShow before the dialog is built.
                // A later notify click therefore fails the condition above's second test and goes
                // to the ad path.
                activity.isRateShow = true;
                SharedPreferences.Editor prefsEditor5 = activity.editor;
                if (prefsEditor5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                prefsEditor5.putBoolean("isRateShow", true);
                SharedPreferences.Editor prefsEditor6 = activity.editor;
                if (prefsEditor6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                prefsEditor6.apply();
                AlertDialog.Builder rateBuilder = new AlertDialog.Builder(activity);
                View inflate2 = LayoutInflater.from(activity).inflate(R.layout.dialog_rate, null);
                rateBuilder.setView(inflate2);
                ((TextView) inflate2.findViewById(R.id.ok_button)).setOnClickListener(new QuantisClickListener(activity, 1));
                // The rate dialog takes over dialogInfo and replaces any info dialog reference
                // there. Its ok button uses action 1, which dismisses it through this field and
                // starts the review flow.
                AppCompatDialog rateDialog = rateBuilder.create();
                activity.dialogInfo = rateDialog;
                Window window2 = rateDialog.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawableResource(R.color.transparent);
                }
                AppCompatDialog rateDialogToShow = activity.dialogInfo;
                if (rateDialogToShow != null) {
                    rateDialogToShow.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogNotify");
                throw null;
            }
        // This case is reached by action 9 from the info dialog's ok button and by any other
        // action without a case.
        default:
            //click on info dialog
            // This dismisses whatever dialogInfo currently holds, either the info dialog or the
            // rate dialog.
            AppCompatDialog appCompatDialog5 = activity.dialogInfo;
            if (appCompatDialog5 != null) {
                appCompatDialog5.dismiss();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                throw null;
            }
        }
    }
}
