/*
 * Handles clicks on the prediction simulator screen, with the mode fixed at construction choosing
 * the action. It dismisses closeDialog or closes the screen, steps the timer between 20, 40 and 60
 * seconds, records an Up or Down prediction and starts it, and builds the tutorial and rating
 * dialogs. Those two dialogs share the activity's dialogInfo field, and their buttons get new
 * instances of this class in modes 9 and 1. After the notify dialog, mode 8 either shows the
 * rating dialog once or moves on to the next screen, possibly after an interstitial ad.
 */
package app.prediction;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.ixnelia.learn.zeroinvestmenttrading.R;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SimulatorActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade;
import app.dispatch.DispatchAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SimulatorClickListener implements View.OnClickListener {
    /**
     * 0 dismisses closeDialog, and 1 closes dialogInfo and requests an in-app review. 2 dismisses
     * closeDialog and finishes, and 3 and 4 raise and lower the timer. 5 shows the tutorial, 6
     * places a prediction, 7 acts as back and 8 follows the notify dialog. Any other value just
     * dismisses dialogInfo.
     */
    public final int mode;
    public final SimulatorActivity activity;

    public SimulatorClickListener(SimulatorActivity simulatorActivity, int mode) {
        this.mode = mode;
        this.activity = simulatorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final SimulatorActivity activity = this.activity;

        switch (this.mode) {
            case 0:
                AppCompatDialog appCompatDialog = activity.closeDialog;
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("closeDialog");
                    throw null;
                }
            case 1:
                AppCompatDialog appCompatDialog2 = activity.dialogInfo;
                if (appCompatDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                    throw null;
                }
                appCompatDialog2.dismiss();
                // The review is requested only after the rate dialog is dismissed. reviewManager
                // is asserted non-null, so it must be set before this mode is clicked.
                ReviewManager reviewClient = activity.reviewManager;

                Intrinsics.checkNotNull(reviewClient);
                Task reviewFlow = reviewClient.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(reviewFlow, "requestReviewFlow(...)");
                reviewFlow.addOnCompleteListener(new DispatchAdapter(activity, 26));
                return;
            case 2:
                AppCompatDialog appCompatDialog3 = activity.closeDialog;
                if (appCompatDialog3 != null) {
                    appCompatDialog3.dismiss();
                    // The dialog is dismissed before finish so that it is not left attached to the
                    // window of a finishing activity.
                    activity.finish();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("closeDialog");
                    throw null;
                }
            case 3:
                // Adds 20 and caps the result at 60: from 40 the value becomes 60, and from 60 it
                // would be 80 and is cut back to 60.
                int increasedSeconds = activity.timerSeconds + 20;
                activity.timerSeconds = increasedSeconds;
                if (increasedSeconds >= 60) {
                    activity.timerSeconds = 60;
                }
                // While isRunning is true only timerSeconds changes, and timerDurationMs and the
                // label stay as they were.
                if (!activity.isRunning) {
                    int seconds = activity.timerSeconds;
                    // Maps 20, 40 and 60 seconds to milliseconds; any other value leaves
                    // timerDurationMs unchanged.
                    if (seconds == 20) {
                        activity.timerDurationMs = 20000L;
                    } else if (seconds == 40) {
                        activity.timerDurationMs = 40000L;
                    } else if (seconds == 60) {
                        activity.timerDurationMs = 60000L;
                    }
                    activity.resetTimerLabel();
                    return;
                }
                return;
            case 4:
                // Subtracts 20 with a floor of 20: 40 becomes 20, and 20 would become 0 and is
                // raised back to 20.
                int decreasedSeconds = activity.timerSeconds - 20;
                activity.timerSeconds = decreasedSeconds;
                if (decreasedSeconds <= 20) {
                    activity.timerSeconds = 20;
                }
                if (!activity.isRunning) {
                    int seconds = activity.timerSeconds;
                    if (seconds == 20) {
                        activity.timerDurationMs = 20000L;
                    } else if (seconds == 40) {
                        activity.timerDurationMs = 40000L;
                    } else if (seconds == 60) {
                        activity.timerDurationMs = 60000L;
                    }
                    activity.resetTimerLabel();
                    return;
                }
                return;
            case 5:
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.tutorial_dialog, null);
                builder.setView(inflate);
                TextView messageView = (TextView) inflate.findViewById(R.id.txtTutorialIndicatorMsg);
                final TextView okButton = (TextView) inflate.findViewById(R.id.btnDialogOk);


                // tutorTrade must be set before this click, or the property-access exception below
                // is thrown.
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Click on the Up or Down button to predict the price of  ");
                TutorTrade tutorTrade = activity.tutorTrade;
                if (tutorTrade == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tutorTrade");
                    throw null;
                }
                sb2.append(tutorTrade.getStockName());
                sb2.append(" which price is going up or down of selected time duration. If your prediction is correct then you will get +$0.50 otherwise cut the -$0.25 from your current wallet balance.");
                messageView.setText(sb2.toString());

                // Mode 9 falls to the default branch, which dismisses whatever dialogInfo holds,
                // so this OK button closes the tutorial dialog.
                okButton.setOnClickListener(new SimulatorClickListener(activity, 9));
                // Overwrites dialogInfo, which the rating dialog in mode 8 also uses; the dismiss
                // branches act on whichever dialog was stored last.
                activity.dialogInfo = builder.create();
                final Window window = activity.dialogInfo.getWindow();
                if (window != null) {
                    // Replaces the default window background with a transparent color so only the
                    // inflated layout is drawn.
                    window.setBackgroundDrawableResource(R.color.transparent);
                }


                AppCompatDialog infoDialog = activity.dialogInfo;
                if (infoDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                    throw null;
                }
                infoDialog.show();
                return;
            case 6:
                // Up and Down share this mode and are told apart by view id: direction 1 is Down and
                // 2 is Up. Any other id returns without counting.
                int id = view.getId();
                if (id != R.id.chart_container) {
                    if (id == R.id.overlay_container) {
                        activity.direction = 2;

                        // The count is raised in memory and then written under "totPrediction"
                        // with apply, which saves asynchronously, before placePrediction runs.
                        activity.totalPredictions = activity.totalPredictions + 1;
                        SharedPreferences.Editor editor = activity.editor;
                        if (editor != null) {
                            editor.putInt("totPrediction", activity.totalPredictions);
                            SharedPreferences.Editor editor2 = activity.editor;
                            if (editor2 != null) {
                                editor2.apply();
                                activity.placePrediction();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("editor");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                    }
                    return;
                }
                // chart_container is checked first. It sets direction 1, then counts and saves the
                // same way as the other branch.
                activity.direction = 1;

                activity.totalPredictions = activity.totalPredictions + 1;
                SharedPreferences.Editor editor3 = activity.editor;
                if (editor3 != null) {
                    editor3.putInt("totPrediction", activity.totalPredictions);
                    SharedPreferences.Editor editor4 = activity.editor;
                    if (editor4 != null) {
                        editor4.apply();
                        activity.placePrediction();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
            case 7:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Delegates to the activity's back handling, so this button behaves like the
                // system back key.
                activity.onBackPressed();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatDialog notifyDialog = activity.dialogNotify;
                if (notifyDialog != null) {
                    notifyDialog.dismiss();
                    // The rating dialog appears only when ratingTrigger is 2 and isRateShown is
                    // still false; every other case moves on to the next screen. Example:
                    // ratingTrigger 2 with isRateShown true skips the dialog and goes to the ad
                    // check.
                    if (activity.ratingTrigger != 2 || activity.isRateShown) {
                        AdsPref prefs = activity.adsPrefs;
                        Intrinsics.checkNotNull(prefs);
                        // An interstitial is tried only when the dashboard ad status equals
                        // AD_STATUS_ON. The six interval values from adsPrefs and the post-list
                        // constant are passed through unchanged. AdCallbackListener opens the next
                        // screen whether the ad is dismissed or fails to load.
                        if (Intrinsics.areEqual(prefs.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                            AdNetwork network = activity.adNetwork;
                            Intrinsics.checkNotNull(network);
                            int postList = Constant.Companion.getINTERSTITIAL_POST_LIST();
                            AdsPref prefs1 = activity.adsPrefs;
                            Intrinsics.checkNotNull(prefs1);
                            int admobInterval = prefs1.getDashboardAdmobInterval();
                            AdsPref prefs2 = activity.adsPrefs;
                            Intrinsics.checkNotNull(prefs2);
                            int fbInterval = prefs2.getDashboardFbInterval();
                            AdsPref prefs3 = activity.adsPrefs;
                            Intrinsics.checkNotNull(prefs3);
                            int unityInterval = prefs3.getDashboardUnityInterval();
                            AdsPref prefs4 = activity.adsPrefs;
                            Intrinsics.checkNotNull(prefs4);
                            int applovinInterval = prefs4.getDashboardApplovinInterval();
                            AdsPref prefs5 = activity.adsPrefs;
                            Intrinsics.checkNotNull(prefs5);
                            network.showDashboardInterstitialAdNetwork(postList, admobInterval, fbInterval, unityInterval, applovinInterval, prefs5.getDashboardStartUpInterval(), new AdCallbackListener(activity));
                            return;
                        }
                        // With ads off, the next screen opens at once.
                        activity.openVeltrixActivity();
                        return;
                    }
                    // The flag is set in memory and saved under "isRateShow" before the dialog is
                    // shown, so a second click in this mode takes the navigation path instead.
                    activity.isRateShown = true;
                    SharedPreferences.Editor editor5 = activity.editor;
                    if (editor5 != null) {
                        editor5.putBoolean("isRateShow", true);
                        SharedPreferences.Editor editor6 = activity.editor;
                        if (editor6 != null) {
                            editor6.apply();
                            AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
                            View inflate2 = LayoutInflater.from(activity).inflate(R.layout.rate_dialog, null);
                            builder2.setView(inflate2);

                            final TextView closeButton = (TextView) inflate2.findViewById(R.id.btnDialogOk);
                            // Mode 1 dismisses this dialog and then requests the in-app review
                            // flow.
                            closeButton.setOnClickListener(new SimulatorClickListener(activity, 1));

                            activity.dialogInfo = builder2.create();
                            Window window2 = activity.dialogInfo.getWindow();
                            if (window2 != null) {
                                window2.setBackgroundDrawableResource(R.color.transparent);
                            }
                            AppCompatDialog rateDialog = activity.dialogInfo;
                            if (rateDialog != null) {
                                rateDialog.show();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogNotify");
                throw null;
            default:
                // Mode 9 and any unlisted mode land here. dialogInfo must already have been
                // created by mode 5 or 8, or the exception below is thrown.
                AppCompatDialog appCompatDialog4 = activity.dialogInfo;
                if (appCompatDialog4 != null) {
                    appCompatDialog4.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                    throw null;
                }
        }
    }
}
