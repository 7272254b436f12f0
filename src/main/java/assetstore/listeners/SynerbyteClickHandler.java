/*
 * Handles clicks for SynerbyteActivity's buttons and dialogs. Each instance is bound to one
 * activity and one fixed action code, and onClick switches on that code. The cases read and write
 * the activity's fields directly: dialogs, timer values, trade flags, the prediction count and the
 * preferences editor. The activity must have those fields set before the matching control can be
 * clicked. Cases that build a dialog wire its button to another instance of this class: the info
 * dialog's button gets 9, which falls to the default dismiss, and the rating dialog's button gets
 * 1, which dismisses it and starts the review request.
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
import com.google.android.play.core.review.ReviewManager;
import com.ixnelia.learn.zeroinvestmenttrading.R;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.SynerbyteActivity;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade;

import kotlin.jvm.internal.Intrinsics;

// Click listener for SynerbyteActivity; the action selects which control it serves.
public final class SynerbyteClickHandler implements View.OnClickListener {

    /**
     * Fixed at construction. Codes 0 to 8 each have their own case; any other value, such as the 9
     * given to the info dialog's button, dismisses dialogInfo.
     */
    public final int action;
    public final SynerbyteActivity activity;

    public SynerbyteClickHandler(SynerbyteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SynerbyteActivity instance = activity;
        switch (action) {
            // Dismisses closeDialog only and leaves the activity running; case 2 dismisses it and
            // also finishes.
            case 0: {
                AppCompatDialog dialog = instance.closeDialog;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("closeDialog");
                }
                break;
            }
            // Bound to the done button of the rating dialog built in case 8, so dialogInfo refers
            // to that rating dialog at this point.
            case 1: {
                Intrinsics.checkNotNullParameter(instance, "this$0");
                AppCompatDialog dialog = instance.dialogInfo;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                }
                // reviewManager must be set before the rating dialog appears, or this click
                // throws after the dialog is already gone.
                ReviewManager reviewManager = instance.reviewManager;
                Intrinsics.checkNotNull(reviewManager);
                // The review request runs asynchronously. Its completion goes to
                // ReviewCompleteListener with code 5 after this click has returned.
                Task request = reviewManager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(request, "requestReviewFlow(...)");
                request.addOnCompleteListener(new ReviewCompleteListener(instance, 5));
                break;
            }
            // The dialog is dismissed before finish() so that its window is not left attached to a
            // finishing activity.
            case 2: {
                AppCompatDialog dialog = instance.closeDialog;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("closeDialog");
                }
                instance.finish();
                break;
            }
            // Raises the timer by 20 seconds, capped at 60. From 40 the sum is 60 and stays; from
            // 60 the sum is 80, which is clamped back to 60.
            case 3: {
                int i = instance.timerSeconds + 20;
                instance.timerSeconds = i;
                if (i >= 60) {
                    instance.timerSeconds = 60;
                }
                // While tradeActive is true, only timerSeconds moves; timerDurationMillis and the
                // label keep their values.
                if (!instance.tradeActive) {
                    // Only the exact values 20, 40 and 60 map to a duration in milliseconds, for
                    // example 40 to 40000. Any other timerSeconds leaves timerDurationMillis
                    // unchanged, though the label is still reset.
                    if (instance.timerSeconds == 20) {
                        instance.timerDurationMillis = 20000L;
                    } else if (instance.timerSeconds == 40) {
                        instance.timerDurationMillis = 40000L;
                    } else if (instance.timerSeconds == 60) {
                        instance.timerDurationMillis = 60000L;
                    }
                    instance.resetTimerLabel();
                }
                break;
            }
            // Lowers the timer by 20 seconds with a floor of 20. From 60 it becomes 40, from 40 it
            // becomes 20, and from 20 it gives 0, which is raised back to 20.
            case 4: {
                int i = instance.timerSeconds - 20;
                instance.timerSeconds = i;
                if (i <= 20) {
                    instance.timerSeconds = 20;
                }
                // Same rule as the increase: the duration mapping and the label reset happen only
                // when no trade is active.
                if (!instance.tradeActive) {
                    if (instance.timerSeconds == 20) {
                        instance.timerDurationMillis = 20000L;
                    } else if (instance.timerSeconds == 40) {
                        instance.timerDurationMillis = 40000L;
                    } else if (instance.timerSeconds == 60) {
                        instance.timerDurationMillis = 60000L;
                    }
                    instance.resetTimerLabel();
                }
                break;
            }
            // Builds a new info dialog on each click and stores it in dialogInfo, replacing any
            // earlier reference. The default case later dismisses whatever dialogInfo holds.
            case 5: {
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(instance);
                View view = LayoutInflater.from(instance).inflate(R.layout.dialog_info, null);
                builder.setView(view);
                TextView textView1 = view.findViewById(R.id.txtDescInfo);
                View textView2 = view.findViewById(R.id.txtDoneInfo);
                // The text is assembled as the fixed prefix, then the stock name from tutorTrade,
                // then the payout rule. If tutorTrade is unset, the dialog is never created or
                // shown.
                StringBuilder sb = new StringBuilder();
                sb.append("Click on the Up or Down button to predict the price of  ");
                TutorTrade tutorTrade = instance.tutorTrade;
                if (tutorTrade != null) {
                    textView1.setText(sb.append(tutorTrade.getStockName()).append(" which price is going up or down of selected time duration. If your prediction is correct then you will get +$0.50 otherwise cut the -$0.25 from your current wallet balance.").toString());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tutorTrade");
                    throw null;
                }
                // Code 9 has no case of its own, so this done button reaches the default branch,
                // which dismisses dialogInfo.
                textView2.setOnClickListener(new SynerbyteClickHandler(instance, 9));
                instance.dialogInfo = builder.create();
                // dialogInfo is assigned from create() before getWindow() is read, so the
                // background change applies to the dialog that is about to be shown.
                Window window = instance.dialogInfo.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.colorTransparent);
                }
                AppCompatDialog dialog = instance.dialogInfo;
                if (dialog != null) {
                    dialog.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                }
                break;
            }
            case 6: {
                // Both prediction buttons share this handler. The view id sets tradeType to 1 for
                // chart_container and 2 for overlay_container. Any other id does nothing.
                int id = v.getId();
                if (id == R.id.chart_container) {
                    // tradeType is set before the count is saved and before startTrade is called,
                    // so it is already in place when startTrade runs.
                    instance.tradeType = 1;
                    // The running total is raised in memory and written under the key
                    // totPrediction. apply() saves asynchronously, so the stored value can briefly
                    // lag behind the field.
                    int i = instance.totalPredictions + 1;
                    instance.totalPredictions = i;
                    SharedPreferences.Editor editor = instance.editor;
                    if (editor != null) {
                        editor.putInt("totPrediction", i);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    SharedPreferences.Editor editor2 = instance.editor;
                    if (editor2 != null) {
                        editor2.apply();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    instance.startTrade();
                } else if (id == R.id.overlay_container) {
                    // Same steps as the chart_container branch; only tradeType differs, with 2
                    // here.
                    instance.tradeType = 2;
                    int i = instance.totalPredictions + 1;
                    instance.totalPredictions = i;
                    SharedPreferences.Editor editor = instance.editor;
                    if (editor != null) {
                        editor.putInt("totPrediction", i);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    SharedPreferences.Editor editor2 = instance.editor;
                    if (editor2 != null) {
                        editor2.apply();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    instance.startTrade();
                }
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(instance, "this$0");
                // Routes the click into the activity's back handling, the same path the system
                // back button takes.
                instance.onBackPressed();
                break;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(instance, "this$0");
                // Bound to the notification dialog's button. The click always dismisses
                // dialogNotify, then either shows the rating dialog or moves toward the simulator,
                // never both.
                AppCompatDialog dialog = instance.dialogNotify;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogNotify");
                }
                // The rating prompt is offered only once, at the second notification
                if (instance.notifyCount == 2 && !instance.isRateShow) {
                    // isRateShow is set in memory and saved before the dialog appears. While the
                    // field stays true, later clicks skip this branch even if the dialog is closed
                    // without rating.
                    instance.isRateShow = true;
                    SharedPreferences.Editor editor = instance.editor;
                    if (editor != null) {
                        editor.putBoolean("isRateShow", true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    SharedPreferences.Editor editor2 = instance.editor;
                    if (editor2 != null) {
                        editor2.apply();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(instance);
                    View view = LayoutInflater.from(instance).inflate(R.layout.dialog_rate, null);
                    builder.setView(view);
                    ((TextView) view.findViewById(R.id.txtDoneInfo)).setOnClickListener(new SynerbyteClickHandler(instance, 1));
                    // The rating dialog reuses the dialogInfo field, which is why case 1 can
                    // dismiss it through that field.
                    instance.dialogInfo = builder.create();
                    Window window = instance.dialogInfo.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(R.color.colorTransparent);
                    }
                    AppCompatDialog rateDialog = instance.dialogInfo;
                    if (rateDialog != null) {
                        rateDialog.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                    }
                } else {
                    // With no rating prompt, the ad status decides the path. An interstitial is
                    // requested only when getDashboardAdTypeStatus equals AD_STATUS_ON; any other
                    // value opens the simulator at once.
                    AdsPref adsPref = instance.adsPref;
                    Intrinsics.checkNotNull(adsPref);
                    String dashboardAdTypeStatus = adsPref.getDashboardAdTypeStatus();
                    if (Intrinsics.areEqual(dashboardAdTypeStatus, Constant.Companion.getAD_STATUS_ON())) {
                        AdNetwork network = instance.adNetwork;
                        Intrinsics.checkNotNull(network);
                        // The INTERSTITIAL_POST_LIST constant and the five dashboard intervals are
                        // read from adsPref on each click and passed through unchanged.
                        int i = Constant.Companion.getINTERSTITIAL_POST_LIST();
                        AdsPref adsPref1 = instance.adsPref;
                        Intrinsics.checkNotNull(adsPref1);
                        int admobInterval = adsPref1.getDashboardAdmobInterval();
                        AdsPref adsPref2 = instance.adsPref;
                        Intrinsics.checkNotNull(adsPref2);
                        int fbInterval = adsPref2.getDashboardFbInterval();
                        AdsPref adsPref3 = instance.adsPref;
                        Intrinsics.checkNotNull(adsPref3);
                        int unityInterval = adsPref3.getDashboardUnityInterval();
                        AdsPref adsPref4 = instance.adsPref;
                        Intrinsics.checkNotNull(adsPref4);
                        int appLovinInterval = adsPref4.getDashboardApplovinInterval();
                        AdsPref adsPref5 = instance.adsPref;
                        Intrinsics.checkNotNull(adsPref5);
                        int startupInterval = adsPref5.getDashboardStartUpInterval();
                        // Navigation is left to this callback, so nothing after the ad call in
                        // this method opens the simulator.
                        SynerbyteAdCallback adCallback = new SynerbyteAdCallback(instance);
                        network.showDashboardInterstitialAdNetwork(i, admobInterval, fbInterval, unityInterval, appLovinInterval, startupInterval, adCallback);
                    } else {
                        instance.openSimulator();
                    }
                }
                break;
            }
            default: {
                // Reached by code 9 from the info dialog's done button; it dismisses dialogInfo
                // only.
                AppCompatDialog dialog = instance.dialogInfo;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                }
                break;
            }
        }
    }
}
