/*
 * Handles two buttons on the splash screen. Mode 0 calls proceed on the activity. Any other mode
 * opens the app update link from Config in whichever app handles a VIEW intent for that URI.
 */
package app.prediction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.safedk.android.utils.Logger;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SplashActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Config;
import kotlin.jvm.internal.Intrinsics;

public final class SplashClickListener implements View.OnClickListener {
    public final int mode;
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity splashActivity, int mode) {
        this.mode = mode;
        this.activity = splashActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {


        final SplashActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.proceed();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The link is read and parsed with Uri.parse at click time, so the current value
                // of APP_UPDATE_LINK is used.
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, new Intent("android.intent.action.VIEW", Uri.parse(Config.Companion.getAPP_UPDATE_LINK())));
                return;
        }
    }

    /**
     * Writes a marker line to the log, then starts the intent unless it is null, in which case the
     * click does nothing.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
