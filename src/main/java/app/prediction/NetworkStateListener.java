/*
 * Serves two separate roles, chosen by which constructor built it. Built with an activity and a
 * kind, it reacts to connectivity changes on one of five chart screens. When the connection drops,
 * it slides a red panel with a "No Internet" label into view; when the connection returns, it
 * slides the panel away. In that role it can also open the add-details screen when an ad fails to
 * load. Built with no arguments, it instead holds an ArrayDeque that release fills with cleared
 * pooled items. Every method casts target to the type its branch expects, so the constructor used
 * and the kind must match how the object is registered.
 */
package app.prediction;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.animation.TranslateAnimation;

import com.safedk.android.utils.Logger;
import com.ixnelia.learn.zeroinvestmenttrading.R;
import com.ixnelia.learn.zeroinvestmenttrading.activities.AddDetailsActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.UserActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.CorevistaActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.InfranextActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.QuantisActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.SynerbyteActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.VeltrixActivity;

import java.util.ArrayDeque;

import app.databinding.ChartBinding;
import kotlin.jvm.internal.Intrinsics;
import connectivity.ConnectionCallback;
import pool.PooledItem;
import util.ConstantTable;

/**
 * One type implements both callback interfaces, so one object can be passed wherever either is
 * wanted. Which method is usable depends on what target holds.
 */
public final class NetworkStateListener implements AdsNotLoaded, ConnectionCallback {
    /**
     * Values 2 to 5 select the Corevista, Infranext, Quantis and Synerbyte screens. Every other
     * value, including the 7 set by the no-arg constructor, falls to the Veltrix branch of
     * onConnectionChanged.
     */
    public final int kind;
    /**
     * Holds either the activity from the first constructor or the ArrayDeque from the no-arg one.
     * Each method casts it without checking, so a mismatch surfaces as a ClassCastException on
     * first use.
     */
    public final Object target;

    /**
     * Stores the activity as target. The kind must agree with the activity's concrete class, since
     * onConnectionChanged picks the cast from kind alone.
     */
    public NetworkStateListener(ActivityHolder baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    /**
     * z is true when the connection is available. Each branch first records z on its activity.
     * When z is true, the branch hides the result views, slides the panel up and out, and
     * refreshes the timer text. When z is false, it stops the countdown, clears the running flag
     * and shows the red offline panel. Every read of binding is checked separately, and a null
     * binding throws the uninitialized-property exception.
     */
    @Override
    public void onConnectionChanged(boolean z) {
        switch (this.kind) {
            case 2:
                CorevistaActivity corevistaActivity = (CorevistaActivity) this.target;
                // The flag is stored before any view work, so it is updated even if a later
                // binding check throws.
                corevistaActivity.priceLoaded = z;
                if (z) {
                    CorevistaActivity.hideResultViews(corevistaActivity);
                    // Type 1 is Animation.RELATIVE_TO_SELF, so a Y target of -1.0 moves the panel
                    // up by its own full height. The move runs over 1000 ms from its resting place
                    // to just above it.
                    TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
                    translateAnimation.setDuration(1000);
                    ChartBinding chartBinding = corevistaActivity.binding;
                    if (chartBinding != null) {
                        chartBinding.leftPanel.startAnimation(translateAnimation);
                        ChartBinding chartBinding2 = corevistaActivity.binding;
                        if (chartBinding2 != null) {
                            // 8 is View.GONE, set right after the slide starts so the panel drops
                            // out of the layout.
                            chartBinding2.leftPanel.setVisibility(8);
                            // Only the connected path refreshes the timer text; the offline path
                            // leaves it as it was.
                            CorevistaActivity.updateTimerText(corevistaActivity);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The countdown may not exist yet, so a null timer is skipped. Cancelling stops
                // any further ticks while offline.
                CountDownTimer countDownTimer = corevistaActivity.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Cleared together with the cancel, so the activity no longer reports a running
                // trade once the timer is stopped.
                corevistaActivity.tradeRunning = false;
                corevistaActivity.showResultViews();
                ChartBinding chartBinding3 = corevistaActivity.binding;
                if (chartBinding3 != null) {
                    // The panel's label takes the offline message and the detail line is hidden,
                    // so only "No Internet" shows.
                    chartBinding3.labelText.setText("No Internet");
                    ChartBinding chartBinding4 = corevistaActivity.binding;
                    if (chartBinding4 != null) {
                        chartBinding4.detailText.setVisibility(8);
                        ChartBinding chartBinding5 = corevistaActivity.binding;
                        if (chartBinding5 != null) {
                            // The background is swapped to red_bg here, and the connected path
                            // above never resets it.
                            chartBinding5.leftPanel.setBackground(corevistaActivity.getResources().getDrawable(R.drawable.red_bg));
                            ChartBinding chartBinding6 = corevistaActivity.binding;
                            if (chartBinding6 != null) {
                                // 0 is View.VISIBLE. The panel must be visible before the slide-in
                                // starts, or the animation would run on a view that is not drawn.
                                chartBinding6.leftPanel.setVisibility(0);
                                // This reverses the hide slide: Y goes from -1.0, one panel height
                                // above, to 0.0. The panel drops into place over 1000 ms.
                                TranslateAnimation translateAnimation2 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
                                translateAnimation2.setDuration(1000);
                                ChartBinding chartBinding7 = corevistaActivity.binding;
                                if (chartBinding7 != null) {
                                    chartBinding7.leftPanel.startAnimation(translateAnimation2);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                // Same steps as kind 2, on InfranextActivity. The timer refresh is
                // updateTimerLabel, and the flag cleared offline is isTrading.
                InfranextActivity infranextActivity = (InfranextActivity) this.target;
                infranextActivity.isPriceLoaded = z;
                if (z) {
                    InfranextActivity.hideResultViews(infranextActivity);
                    TranslateAnimation translateAnimation3 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
                    translateAnimation3.setDuration(1000);
                    ChartBinding chartBinding8 = infranextActivity.binding;
                    if (chartBinding8 != null) {
                        chartBinding8.leftPanel.startAnimation(translateAnimation3);
                        ChartBinding chartBinding9 = infranextActivity.binding;
                        if (chartBinding9 != null) {
                            chartBinding9.leftPanel.setVisibility(8);
                            InfranextActivity.updateTimerLabel(infranextActivity);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Infranext's countdown may be null before its first trade starts, and that case
                // is skipped.
                CountDownTimer countDownTimer2 = infranextActivity.countDownTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                // isTrading is Infranext's running flag and is cleared only on the offline path.
                infranextActivity.isTrading = false;
                infranextActivity.showResultViews();
                ChartBinding chartBinding10 = infranextActivity.binding;
                if (chartBinding10 != null) {
                    // Reuses the shared ChartBinding layout, so the same labelText, detailText and
                    // leftPanel fields exist on every screen handled here.
                    chartBinding10.labelText.setText("No Internet");
                    ChartBinding chartBinding11 = infranextActivity.binding;
                    if (chartBinding11 != null) {
                        chartBinding11.detailText.setVisibility(8);
                        ChartBinding chartBinding12 = infranextActivity.binding;
                        if (chartBinding12 != null) {
                            chartBinding12.leftPanel.setBackground(infranextActivity.getResources().getDrawable(R.drawable.red_bg));
                            ChartBinding chartBinding13 = infranextActivity.binding;
                            if (chartBinding13 != null) {
                                chartBinding13.leftPanel.setVisibility(0);
                                TranslateAnimation translateAnimation4 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
                                translateAnimation4.setDuration(1000);
                                ChartBinding chartBinding14 = infranextActivity.binding;
                                if (chartBinding14 != null) {
                                    chartBinding14.leftPanel.startAnimation(translateAnimation4);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                // Same steps on QuantisActivity. Its panels are toggled by hidePanels and
                // showPanels, and its timer text by updateTimerLabel.
                QuantisActivity quantisActivity = (QuantisActivity) this.target;
                quantisActivity.isPriceLoaded = z;
                if (z) {
                    QuantisActivity.hidePanels(quantisActivity);
                    TranslateAnimation translateAnimation5 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
                    translateAnimation5.setDuration(1000);
                    ChartBinding chartBinding15 = quantisActivity.binding;
                    if (chartBinding15 != null) {
                        chartBinding15.leftPanel.startAnimation(translateAnimation5);
                        ChartBinding chartBinding16 = quantisActivity.binding;
                        if (chartBinding16 != null) {
                            chartBinding16.leftPanel.setVisibility(8);
                            QuantisActivity.updateTimerLabel(quantisActivity);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null countDownTimer on Quantis is skipped; otherwise it is cancelled before
                // the offline panel appears.
                CountDownTimer countDownTimer3 = quantisActivity.countDownTimer;
                if (countDownTimer3 != null) {
                    countDownTimer3.cancel();
                }
                // isTimerRunning is the Quantis flag cleared offline, the counterpart of the other
                // screens' trade flags.
                quantisActivity.isTimerRunning = false;
                quantisActivity.showPanels();
                ChartBinding chartBinding17 = quantisActivity.binding;
                if (chartBinding17 != null) {
                    chartBinding17.labelText.setText("No Internet");
                    ChartBinding chartBinding18 = quantisActivity.binding;
                    if (chartBinding18 != null) {
                        chartBinding18.detailText.setVisibility(8);
                        ChartBinding chartBinding19 = quantisActivity.binding;
                        if (chartBinding19 != null) {
                            chartBinding19.leftPanel.setBackground(quantisActivity.getResources().getDrawable(R.drawable.red_bg));
                            ChartBinding chartBinding20 = quantisActivity.binding;
                            if (chartBinding20 != null) {
                                chartBinding20.leftPanel.setVisibility(0);
                                TranslateAnimation translateAnimation6 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
                                translateAnimation6.setDuration(1000);
                                ChartBinding chartBinding21 = quantisActivity.binding;
                                if (chartBinding21 != null) {
                                    chartBinding21.leftPanel.startAnimation(translateAnimation6);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                // Same steps on SynerbyteActivity. Its connected refresh is showDurationText and
                // its view toggles are hideChartViews and showChartViews.
                SynerbyteActivity synerbyteActivity = (SynerbyteActivity) this.target;
                synerbyteActivity.priceLoaded = z;
                if (z) {
                    SynerbyteActivity.hideChartViews(synerbyteActivity);
                    TranslateAnimation translateAnimation7 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
                    translateAnimation7.setDuration(1000);
                    ChartBinding chartBinding22 = synerbyteActivity.binding;
                    if (chartBinding22 != null) {
                        chartBinding22.leftPanel.startAnimation(translateAnimation7);
                        ChartBinding chartBinding23 = synerbyteActivity.binding;
                        if (chartBinding23 != null) {
                            chartBinding23.leftPanel.setVisibility(8);
                            SynerbyteActivity.showDurationText(synerbyteActivity);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // On Synerbyte the countdown lives in the field timer; a null value is skipped.
                CountDownTimer countDownTimer4 = synerbyteActivity.timer;
                if (countDownTimer4 != null) {
                    countDownTimer4.cancel();
                }
                // tradeActive is the Synerbyte flag cleared when the connection drops.
                synerbyteActivity.tradeActive = false;
                synerbyteActivity.showChartViews();
                ChartBinding chartBinding24 = synerbyteActivity.binding;
                if (chartBinding24 != null) {
                    chartBinding24.labelText.setText("No Internet");
                    ChartBinding chartBinding25 = synerbyteActivity.binding;
                    if (chartBinding25 != null) {
                        chartBinding25.detailText.setVisibility(8);
                        ChartBinding chartBinding26 = synerbyteActivity.binding;
                        if (chartBinding26 != null) {
                            chartBinding26.leftPanel.setBackground(synerbyteActivity.getResources().getDrawable(R.drawable.red_bg));
                            ChartBinding chartBinding27 = synerbyteActivity.binding;
                            if (chartBinding27 != null) {
                                chartBinding27.leftPanel.setVisibility(0);
                                TranslateAnimation translateAnimation8 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
                                translateAnimation8.setDuration(1000);
                                ChartBinding chartBinding28 = synerbyteActivity.binding;
                                if (chartBinding28 != null) {
                                    chartBinding28.leftPanel.startAnimation(translateAnimation8);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Any kind not matched above lands here, including 0, 1 and the pool's 7. For any
                // target that is not a VeltrixActivity, the cast throws ClassCastException.
                VeltrixActivity veltrixActivity = (VeltrixActivity) this.target;
                veltrixActivity.priceLoaded = z;
                if (z) {
                    VeltrixActivity.hideResultViews(veltrixActivity);
                    TranslateAnimation translateAnimation9 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
                    translateAnimation9.setDuration(1000);
                    ChartBinding chartBinding29 = veltrixActivity.binding;
                    if (chartBinding29 != null) {
                        chartBinding29.leftPanel.startAnimation(translateAnimation9);
                        ChartBinding chartBinding30 = veltrixActivity.binding;
                        if (chartBinding30 != null) {
                            chartBinding30.leftPanel.setVisibility(8);
                            VeltrixActivity.updateTimerLabel(veltrixActivity);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Veltrix's countdown is cancelled only if it exists, as on the other screens.
                CountDownTimer countDownTimer5 = veltrixActivity.countDownTimer;
                if (countDownTimer5 != null) {
                    countDownTimer5.cancel();
                }
                // tradeActive is cleared on Veltrix so its state matches the stopped timer.
                veltrixActivity.tradeActive = false;
                veltrixActivity.showResultViews();
                ChartBinding chartBinding31 = veltrixActivity.binding;
                if (chartBinding31 != null) {
                    chartBinding31.labelText.setText("No Internet");
                    ChartBinding chartBinding32 = veltrixActivity.binding;
                    if (chartBinding32 != null) {
                        chartBinding32.detailText.setVisibility(8);
                        ChartBinding chartBinding33 = veltrixActivity.binding;
                        if (chartBinding33 != null) {
                            // Same red background swap as the other screens; the Veltrix connected
                            // path also leaves it in place.
                            chartBinding33.leftPanel.setBackground(veltrixActivity.getResources().getDrawable(R.drawable.red_bg));
                            ChartBinding chartBinding34 = veltrixActivity.binding;
                            if (chartBinding34 != null) {
                                chartBinding34.leftPanel.setVisibility(0);
                                TranslateAnimation translateAnimation10 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
                                translateAnimation10.setDuration(1000);
                                ChartBinding chartBinding35 = veltrixActivity.binding;
                                if (chartBinding35 != null) {
                                    chartBinding35.leftPanel.startAnimation(translateAnimation10);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Casts target to UserActivity and opens the add-details screen. kind is ignored, so only an
     * instance built with a UserActivity may receive this callback.
     */
    @Override
    public void adsNotLoaded() {
        UserActivity userActivity = (UserActivity) this.target;
        safedkStartActivity(userActivity, new Intent(userActivity, AddDetailsActivity.class));
    }

    /**
     * Builds the pool form: target becomes an empty ArrayDeque with a size hint of 0, and kind is
     * 7, a value no switch case names.
     */
    public NetworkStateListener() {
        this.kind = 7;
        char[] table = ConstantTable.chars;
        this.target = new ArrayDeque(0);
    }

    /**
     * Clears data and owner so an idle item keeps no references, then appends it to the tail of
     * the deque. synchronized guards the deque, which is not thread-safe on its own. This works
     * only on the no-arg instance, since any other target fails the ArrayDeque cast.
     */
    public synchronized void release(PooledItem pooledItem) {
        pooledItem.data = null;
        pooledItem.owner = null;
        ((ArrayDeque) this.target).offer(pooledItem);
    }

    /**
     * Logs the call, then starts the intent; a null intent is logged and not started.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
