/*
 * Turns clicks on the trade screen and its dialogs into actions on one FinceateActivity. The
 * integer fixed at construction picks the behaviour, and only action 6 also reads the clicked
 * view. Most branches read or write the activity's public fields directly (dialogs, duration,
 * counters, the preferences editor), so those fields must be set before a click arrives. Dialog
 * branches chain together: action 5 builds the info dialog whose OK uses action 8. The default
 * branch may build the rate dialog whose OK uses action 1, which then hands off to
 * ReviewCompleteListener.
 */
package assetstore.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixnelia.learn.zeroinvestmenttrading.R;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.FinceateActivity;

import java.util.Objects;

/**
 * Click listener for the buttons and dialogs of FinceateActivity.
 * The action passed in selects what a click does.
 */
public final class FinceateClickListener implements View.OnClickListener {

    public final FinceateActivity activity;
    public final int action;

    public FinceateClickListener(FinceateActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Values 0 to 8 have their own branches; any other value, including negatives, falls
        // through to the notify-dialog handling in default.
        switch (action) {

            // Close dialog: dismiss only
            case 0:
                activity.closeDialog.dismiss();
                break;

            // Rate dialog OK: dismiss it and start the in-app review
            case 1:
                activity.dialogInfo.dismiss();

                activity.reviewManager.requestReviewFlow()
                        .addOnCompleteListener(
                                new ReviewCompleteListener(activity, 0)
                        );
                break;

            // Close dialog: dismiss and leave the activity
            case 2:
                activity.closeDialog.dismiss();
                activity.finish();
                break;

            // Increase duration
            case 3:
                // Steps are 20 seconds and the result is clamped to 60, so 40 becomes 60 and 60
                // stays 60 instead of reaching 80.
                activity.durationSeconds += 20;
                if (activity.durationSeconds >= 60) {
                    activity.durationSeconds = 60;
                }

                // While a trade is running only durationSeconds moves; the millisecond length and
                // the shown text keep their old values until a later click with no trade active.
                if (!activity.tradeActive) {
                    // Only 20, 40 and 60 map to a millisecond length; any other seconds value
                    // leaves tradeDurationMillis unchanged but still refreshes the text.
                    if (activity.durationSeconds == 20) {
                        activity.tradeDurationMillis = 20000L;
                    } else if (activity.durationSeconds == 40) {
                        activity.tradeDurationMillis = 40000L;
                    } else if (activity.durationSeconds == 60) {
                        activity.tradeDurationMillis = 60000L;
                    }
                    activity.showDurationText();
                }
                break;

            // Decrease duration
            case 4:
                // Mirrors the increase branch with a floor of 20, so 20 - 20 = 0 is lifted back to
                // 20, as is any lower result.
                activity.durationSeconds -= 20;
                if (activity.durationSeconds <= 20) {
                    activity.durationSeconds = 20;
                }

                if (!activity.tradeActive) {
                    if (activity.durationSeconds == 20) {
                        activity.tradeDurationMillis = 20000L;
                    } else if (activity.durationSeconds == 40) {
                        activity.tradeDurationMillis = 40000L;
                    } else if (activity.durationSeconds == 60) {
                        activity.tradeDurationMillis = 60000L;
                    }
                    activity.showDurationText();
                }
                break;

            // Info / help dialog
            case 5:
                AlertDialog.Builder builderInner = new AlertDialog.Builder(activity);
                LayoutInflater inflater = LayoutInflater.from(activity);
                // info dialog layout
                View textEntryView = inflater.inflate(R.layout.tutorial_dialog, null);

                builderInner.setView(textEntryView);

                TextView infoTitle = textEntryView.findViewById(R.id.tvInfoTitle);
                TextView tvOk = textEntryView.findViewById(R.id.tvOk);

                // The message embeds the current asset's name from tutorTrade, so tutorTrade must
                // be non-null before action 5 fires.
                StringBuilder sb = new StringBuilder();
                sb.append("Click on the Up or Down button to predict the price of  ");
                sb.append(activity.tutorTrade.getStockName())
                        .append(" which price is going up or down of selected time duration. If your prediction is correct then you will get +$0.50 otherwise cut the -$0.25 from your current wallet balance.");

                infoTitle.setText(sb.toString());
                tvOk.setOnClickListener(
                        new FinceateClickListener(activity, 8)
                );

                // Overwrites whatever dialogInfo held, so the OK handler built with action 8
                // dismisses this newly built dialog.
                activity.dialogInfo = builderInner.create();

                Window window = activity.dialogInfo.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.transparent);
                }

                activity.dialogInfo.show();
                break;

            // Up / down prediction buttons
            case 6:
                // Both buttons share action 6, so the view id picks the mode: chart_container sets
                // tradeMode 1, overlay_container sets 2, and any other id does nothing, not even
                // counting a prediction.
                int buttonId = view.getId();

                if (buttonId == R.id.chart_container) {
                    activity.tradeMode = 1;
                    activity.totalPredictions++;

                    // The incremented count is stored under "totPrediction" with apply before
                    // startTrade runs, so the saved total already includes this prediction.
                    activity.editor.putInt("totPrediction", activity.totalPredictions);
                    activity.editor.apply();

                    activity.startTrade();

                } else if (buttonId == R.id.overlay_container) {
                    activity.tradeMode = 2;
                    activity.totalPredictions++;
                    activity.editor.putInt("totPrediction", activity.totalPredictions);
                    activity.editor.apply();

                    activity.startTrade();
                }
                break;

            // Back button
            case 7:
                activity.onBackPressed();
                break;

            // Info dialog OK
            case 8:
                activity.dialogInfo.dismiss();
                break;

            // Notify dialog OK: rate dialog once, else interstitial or next screen
            default:
                activity.dialogNotify.dismiss();

                // The rate dialog needs rateStep equal to 2 and isRateShown false; once the flag
                // is set here, later clicks take the else path. Showing the rate dialog skips
                // navigation for this click.
                if (activity.rateStep == 2 && !activity.isRateShown) {

                    activity.isRateShown = true;
                    activity.editor.putBoolean("isRateShow", true);
                    activity.editor.apply();

                    AlertDialog.Builder builderRate =
                            new AlertDialog.Builder(activity);
                    LayoutInflater rateInflater =
                            LayoutInflater.from(activity);
                    // rate dialog layout
                    View rateView =
                            rateInflater.inflate(R.layout.rate_dialog, null);

                    builderRate.setView(rateView);

                    TextView tvRateOk = rateView.findViewById(R.id.tvOk);
                    // Its OK uses action 1, which dismisses dialogInfo and then requests the
                    // in-app review flow.
                    tvRateOk.setOnClickListener(
                            new FinceateClickListener(activity, 1)
                    );

                    // Storing the rate dialog in dialogInfo is what lets action 1 reach it; any
                    // earlier info dialog reference is lost.
                    activity.dialogInfo = builderRate.create();
                    Window rateWindow = activity.dialogInfo.getWindow();
                    if (rateWindow != null) {
                        rateWindow.setBackgroundDrawableResource(R.color.transparent);
                    }

                    activity.dialogInfo.show();

                } else {

                    // The interstitial runs only when the dashboard ad status equals the ON
                    // constant; the AdsCallbackListener then opens the next screen on dismissal or
                    // load failure, and otherwise the screen opens at once.
                    if (Objects.equals(activity.adsPref.getDashboardAdTypeStatus(),
                            Constant.Companion.getAD_STATUS_ON())) {

                        activity.adNetwork.showDashboardInterstitialAdNetwork(
                                Constant.Companion.getINTERSTITIAL_POST_LIST(),
                                activity.adsPref.getDashboardAdmobInterval(),
                                activity.adsPref.getDashboardFbInterval(),
                                activity.adsPref.getDashboardUnityInterval(),
                                activity.adsPref.getDashboardApplovinInterval(),
                                activity.adsPref.getDashboardStartUpInterval(),
                                new AdsCallbackListener(activity)
                        );

                    } else {
                        activity.openNextScreen();
                    }
                }
                break;
        }
    }
}
