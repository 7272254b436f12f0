/*
 * Combines several unrelated callbacks in one class: kind picks a role and target holds the object
 * that role works on. The stream methods read target as an InputStream, giving big-endian 16-bit
 * values, single bytes, blocks and skips. a() feeds an Integer to a MessageDigest through a shared
 * 4-byte buffer, and i() wraps an h2.c_2 target in an HttpUrlLoader. accept() passes TelemetryData
 * to a client's service, adsDismiss() opens AddDetailsActivity, and onConnectionChanged() updates
 * one of several chart activities chosen by kind. Each method casts target to the type its role
 * expects, so a handler must be built with a matching target.
 */
package loader;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Parcel;
import android.view.animation.TranslateAnimation;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.safedk.android.utils.Logger;
import com.ixnelia.learn.zeroinvestmenttrading.activities.AddDetailsActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SimulatorActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.UserActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.BitnexaActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.FinceateActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.NetronixActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.SolvenixActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.TelvigoActivity;

import connectivity.ConnectionCallback;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

import l.g;

import r.r_2;
import r.s_2;
import r.z_2;

import u.k_2;
import u.l_2;

import app.databinding.ChartBinding;

public final class MultiPurposeHandler implements s_2, l_2, g, com.google.android.gms.common.api.internal.RemoteCall,
        ConnectionCallback, AdsDismissInterface {
    /**
     * Selects the role. Only the one-argument constructor (value 2) and onConnectionChanged
     * (values 4, 8, 9, 10, 11) read it, and every other value falls to the default branch there.
     */
    public final int kind;
    /**
     * Object each role operates on. Its runtime type must match the cast in the method that is
     * called: an InputStream for b(), e(), f() and skip(), a ByteBuffer for a(), an h2.c_2 for
     * i().
     */
    public final Object target;

    /**
     * Creates its own target: kind 2 gets a 4-byte ByteBuffer, exactly one int as a() needs, and
     * any other kind gets a new h2.c_2(29, 0) for i() to wrap.
     */
    public MultiPurposeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.target = ByteBuffer.allocate(4);
                return;
            default:
                this.target = new h2.c_2(29, (byte) 0);
                return;
        }
    }

    /**
     * Takes a caller-supplied target, which the stream, telemetry, ad and connectivity methods
     * need, because the other constructor only ever creates a ByteBuffer or an h2.c_2.
     */
    public MultiPurposeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads an unsigned 16-bit big-endian value. Java evaluates the left e() first, so the first
     * byte becomes the high one: bytes 0x12 then 0x34 give 0x1234 = 4660. End of stream on either
     * read throws k_2 from e().
     */
    @Override
    public int b() throws IOException {
        return (e() << 8) | e();
    }

    @Override
    public short e() throws IOException {
        // InputStream.read returns 0..255 for a byte or -1 at the end. The -1 is turned into a
        // thrown k_2, so callers never see it as a value.
        int read = ((InputStream) this.target).read();
        if (read == -1) {
            throw new k_2();
        }
        return (short) read;
    }

    /**
     * Fills buffer from offset 0 with up to byteCount bytes, looping because one read may return
     * fewer. For example, byteCount 10 on a stream holding 6 bytes returns 6. A byteCount of 0
     * skips the loop and returns 0 without throwing.
     */
    @Override
    public int f(int byteCount, byte[] buffer) throws IOException {
        int lastRead = 0;
        int totalRead = 0;
        while (totalRead < byteCount) {
            lastRead = ((InputStream) this.target).read(buffer, totalRead, byteCount - totalRead);
            if (lastRead == -1) {
                break;
            }
            totalRead += lastRead;
        }
        // lastRead is -1 here only after a break, so k_2 is thrown only when the stream was
        // already at its end. A partial read is returned as a short count.
        if (totalRead == 0 && lastRead == -1) {
            throw new k_2();
        }
        return totalRead;
    }

    @Override
    public r_2 i(z_2 registry) {
        // Works only when target is an h2.c_2, such as a handler from the one-argument constructor
        // with any kind other than 2.
        return new HttpUrlLoader((h2.c_2) this.target);
    }

    /**
     * Skips up to byteCount bytes and returns how many were skipped. A negative count skips
     * nothing and returns 0.
     */
    @Override
    public long skip(long byteCount) throws IOException {
        if (byteCount >= 0) {
            long remaining = byteCount;
            while (remaining > 0) {
                long skip = ((InputStream) this.target).skip(remaining);
                if (skip > 0) {
                    remaining -= skip;
                } else if (((InputStream) this.target).read() != -1) {
                    remaining--;
                } else {
                    break;
                }
            }
            return byteCount - remaining;
        }
        return 0L;
    }

    @Override
    public void a(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Integer num = (Integer) value;
        if (num == null) {
            return;
        }
        messageDigest.update(keyBytes);
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // Every call on this handler shares the one 4-byte buffer, so the write and the digest
        // update happen under its lock to keep threads from overwriting each other's value.
        synchronized (byteBuffer) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            // array() exposes the whole backing array, which is exactly the four bytes just
            // written.
            messageDigest.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
        }
    }

    @Override
    public void accept(Object client, Object completionSource) {
        try {
            com.google.android.gms.common.internal.BaseGmsClient gmsClient = (com.google.android.gms.common.internal.service.zap) client;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
            com.google.android.gms.common.internal.service.zai service = (com.google.android.gms.common.internal.service.zai) gmsClient.getService();
            service.zae((TelemetryData) this.target);
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged and the task is not completed here.
            // The throw keyword is never reached because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void adsDismiss() {
        UserActivity userActivity = (UserActivity) this.target;
        startActivityLogged(userActivity, new Intent(userActivity, AddDetailsActivity.class));
    }

    public static void startActivityLogged(Context context, Intent intent) {
        // The marker is logged before the null check, so a null intent is still logged and then
        // ignored instead of reaching startActivity.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        switch (this.kind) {
            case 4: {
                SimulatorActivity simulatorActivity = (SimulatorActivity) this.target;
                // The flag is written before branching, so it holds the latest connection state on
                // both paths.
                simulatorActivity.priceLoaded = isConnected;
                if (isConnected) {
                    SimulatorActivity.hideResultViews(simulatorActivity);
                    // Type 1 measures values relative to the view's own size, so this moves
                    // leftPanel from its place to one full height upward over 1000 ms.
                    TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
                    translateAnimation.setDuration(1000L);
                    ChartBinding chartBinding = simulatorActivity.binding;
                    if (chartBinding == null) {
                        // binding is re-read before each use. If it is still null, the Kotlin
                        // helper throws, so the throw null after it never runs and only ends the
                        // branch for Java.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chartBinding.leftPanel.startAnimation(translateAnimation);
                    chartBinding = simulatorActivity.binding;
                    if (chartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE, so after the animation is started the panel is hidden and
                    // takes no layout space.
                    chartBinding.leftPanel.setVisibility(8);
                    // The timer label is refreshed last, after the panel has been dismissed.
                    SimulatorActivity.updateTimerLabel(simulatorActivity);
                    return;
                }
                // Offline path: an existing countdown is cancelled, a null timer is skipped, and
                // isRunning is cleared.
                CountDownTimer countDownTimer = simulatorActivity.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                simulatorActivity.isRunning = false;
                simulatorActivity.showResultViews();
                ChartBinding chartBinding = simulatorActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The offline state is shown by overwriting labelText with a fixed string and
                // hiding detailText.
                chartBinding.labelText.setText("No Internet");
                chartBinding = simulatorActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.detailText.setVisibility(8);
                chartBinding = simulatorActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The panel's background is replaced with a fixed drawable resource before the
                // panel is shown.
                Drawable drawable = simulatorActivity.getResources().getDrawable(2131165414);
                chartBinding.leftPanel.setBackground(drawable);
                chartBinding = simulatorActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE. The panel is made visible before its slide-in starts, since a
                // GONE view is not drawn.
                chartBinding.leftPanel.setVisibility(0);
                // Reverse of the connected slide: from one own height above down to the resting
                // place over 1000 ms.
                TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
                translateAnimation.setDuration(1000L);
                chartBinding = simulatorActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.leftPanel.startAnimation(translateAnimation);
                return;
            }
            case 8: {
                // Same sequence as kind 4 for a BitnexaActivity: isPriceReady holds the state,
                // updateTimerDuration refreshes the label, and isTradeActive is cleared when
                // offline.
                BitnexaActivity bitnexaActivity = (BitnexaActivity) this.target;
                bitnexaActivity.isPriceReady = isConnected;
                if (isConnected) {
                    BitnexaActivity.hideResultViews(bitnexaActivity);
                    TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
                    translateAnimation.setDuration(1000L);
                    ChartBinding chartBinding = bitnexaActivity.binding;
                    if (chartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chartBinding.leftPanel.startAnimation(translateAnimation);
                    chartBinding = bitnexaActivity.binding;
                    if (chartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chartBinding.leftPanel.setVisibility(8);
                    BitnexaActivity.updateTimerDuration(bitnexaActivity);
                    return;
                }
                // As in kind 4, only an existing countdown is cancelled before isTradeActive is
                // cleared.
                CountDownTimer countDownTimer = bitnexaActivity.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                bitnexaActivity.isTradeActive = false;
                bitnexaActivity.showResultViews();
                ChartBinding chartBinding = bitnexaActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.labelText.setText("No Internet");
                chartBinding = bitnexaActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.detailText.setVisibility(8);
                chartBinding = bitnexaActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The same fixed drawable as in every case, applied before the panel becomes
                // visible.
                Drawable drawable = bitnexaActivity.getResources().getDrawable(2131165414);
                chartBinding.leftPanel.setBackground(drawable);
                chartBinding = bitnexaActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.leftPanel.setVisibility(0);
                TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
                translateAnimation.setDuration(1000L);
                chartBinding = bitnexaActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.leftPanel.startAnimation(translateAnimation);
                return;
            }
            case 9: {
                // FinceateActivity variant: isPriceLoaded stores the state, hideChartViews and
                // showChartViews replace the result-view calls, updateTimerText refreshes the
                // label, and tradeActive is cleared when offline.
                FinceateActivity finceateActivity = (FinceateActivity) this.target;
                finceateActivity.isPriceLoaded = isConnected;
                if (isConnected) {
                    FinceateActivity.hideChartViews(finceateActivity);
                    TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
                    translateAnimation.setDuration(1000L);
                    ChartBinding chartBinding = finceateActivity.binding;
                    if (chartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chartBinding.leftPanel.startAnimation(translateAnimation);
                    chartBinding = finceateActivity.binding;
                    if (chartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chartBinding.leftPanel.setVisibility(8);
                    FinceateActivity.updateTimerText(finceateActivity);
                    return;
                }
                CountDownTimer countDownTimer = finceateActivity.countDownTimer;
                // The countdown is cancelled only when one exists, so a screen that never started
                // a timer still reaches the offline panel.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                finceateActivity.tradeActive = false;
                finceateActivity.showChartViews();
                ChartBinding chartBinding = finceateActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.labelText.setText("No Internet");
                chartBinding = finceateActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.detailText.setVisibility(8);
                chartBinding = finceateActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable = finceateActivity.getResources().getDrawable(2131165414);
                chartBinding.leftPanel.setBackground(drawable);
                chartBinding = finceateActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.leftPanel.setVisibility(0);
                TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
                translateAnimation.setDuration(1000L);
                chartBinding = finceateActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.leftPanel.startAnimation(translateAnimation);
                return;
            }
            case 10: {
                // NetronixActivity variant: showPrice holds the state, updateTimerLabel runs after
                // the panel is dismissed, and isPredicting is cleared when offline.
                NetronixActivity netronixActivity = (NetronixActivity) this.target;
                netronixActivity.showPrice = isConnected;
                if (isConnected) {
                    NetronixActivity.hideResultViews(netronixActivity);
                    TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
                    translateAnimation.setDuration(1000L);
                    ChartBinding chartBinding = netronixActivity.binding;
                    if (chartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chartBinding.leftPanel.startAnimation(translateAnimation);
                    chartBinding = netronixActivity.binding;
                    if (chartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chartBinding.leftPanel.setVisibility(8);
                    NetronixActivity.updateTimerLabel(netronixActivity);
                    return;
                }
                CountDownTimer countDownTimer = netronixActivity.countDownTimer;
                // Cancelling before isPredicting is cleared and the views are shown keeps the
                // countdown from running on behind the offline panel.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                netronixActivity.isPredicting = false;
                netronixActivity.showResultViews();
                ChartBinding chartBinding = netronixActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.labelText.setText("No Internet");
                chartBinding = netronixActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.detailText.setVisibility(8);
                chartBinding = netronixActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable = netronixActivity.getResources().getDrawable(2131165414);
                chartBinding.leftPanel.setBackground(drawable);
                chartBinding = netronixActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.leftPanel.setVisibility(0);
                TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
                translateAnimation.setDuration(1000L);
                chartBinding = netronixActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.leftPanel.startAnimation(translateAnimation);
                return;
            }
            case 11: {
                // SolvenixActivity variant: hideWidgets and showDuration run when connected, and
                // isTimerRunning is cleared and showControls is called when offline.
                SolvenixActivity solvenixActivity = (SolvenixActivity) this.target;
                solvenixActivity.isPriceLoaded = isConnected;
                if (isConnected) {
                    SolvenixActivity.hideWidgets(solvenixActivity);
                    TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
                    translateAnimation.setDuration(1000L);
                    ChartBinding chartBinding = solvenixActivity.binding;
                    if (chartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chartBinding.leftPanel.startAnimation(translateAnimation);
                    chartBinding = solvenixActivity.binding;
                    if (chartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chartBinding.leftPanel.setVisibility(8);
                    // showDuration takes the place of the timer-label refresh that the other cases
                    // perform.
                    SolvenixActivity.showDuration(solvenixActivity);
                    return;
                }
                CountDownTimer countDownTimer = solvenixActivity.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                solvenixActivity.isTimerRunning = false;
                solvenixActivity.showControls();
                ChartBinding chartBinding = solvenixActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.labelText.setText("No Internet");
                chartBinding = solvenixActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.detailText.setVisibility(8);
                chartBinding = solvenixActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable = solvenixActivity.getResources().getDrawable(2131165414);
                chartBinding.leftPanel.setBackground(drawable);
                chartBinding = solvenixActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.leftPanel.setVisibility(0);
                TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
                translateAnimation.setDuration(1000L);
                chartBinding = solvenixActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.leftPanel.startAnimation(translateAnimation);
                return;
            }
            default: {
                // Every kind not matched above lands here, including 2 and any other value, so
                // target must then be a TelvigoActivity.
                TelvigoActivity telvigoActivity = (TelvigoActivity) this.target;
                telvigoActivity.showPrice = isConnected;
                if (isConnected) {
                    TelvigoActivity.hideTradeViews(telvigoActivity);
                    TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
                    translateAnimation.setDuration(1000L);
                    ChartBinding chartBinding = telvigoActivity.binding;
                    if (chartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chartBinding.leftPanel.startAnimation(translateAnimation);
                    chartBinding = telvigoActivity.binding;
                    if (chartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chartBinding.leftPanel.setVisibility(8);
                    TelvigoActivity.updateTimerLabel(telvigoActivity);
                    return;
                }
                CountDownTimer countDownTimer = telvigoActivity.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // tradeRunning is cleared only on this offline path, because the connected path
                // does not set it again.
                telvigoActivity.tradeRunning = false;
                telvigoActivity.showTradeViews();
                ChartBinding chartBinding = telvigoActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.labelText.setText("No Internet");
                chartBinding = telvigoActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.detailText.setVisibility(8);
                chartBinding = telvigoActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable = telvigoActivity.getResources().getDrawable(2131165414);
                chartBinding.leftPanel.setBackground(drawable);
                chartBinding = telvigoActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.leftPanel.setVisibility(0);
                TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
                translateAnimation.setDuration(1000L);
                chartBinding = telvigoActivity.binding;
                if (chartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartBinding.leftPanel.startAnimation(translateAnimation);
                // Both paths of every case end in return, so no case falls through into the next
                // label.
                return;
            }
        }
    }

    // Rethrows checked exceptions from the binder call without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked and the original throwable
        // is rethrown as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(t) to end a branch.
        throw (T) thrown;
    }
}
