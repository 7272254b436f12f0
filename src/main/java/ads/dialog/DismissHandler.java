/*
 * Turns a dialog dismissal into a close callback chosen by type: type 0 calls the listener stored
 * on an InterstitialAd target; any other type reaches the SplashActivity held by an AdsDialogState
 * target's handler.
 */
package ads.dialog;

import android.content.DialogInterface;

import com.ixnelia.learn.zeroinvestmenttrading.activities.SplashActivity;

import adsdialog.AdsDialogState;
import loader.MultiPurposeHandler;

/** OnDismissListener implementation for the custom ads dialogs */
public final class DismissHandler implements DialogInterface.OnDismissListener {

    public final int type;

    public final Object target;

    public DismissHandler(Object target, int type) {

        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

        switch (type) {

            // Relies on showAd having stored the listener before the dialog was shown.
            case 0:
                ((InterstitialAd)target).listener.onCustAdsClosed();
                break;

            default:
                final AdsDialogState state = (AdsDialogState)target;
                final MultiPurposeHandler handler = (MultiPurposeHandler)state.handler;
                ((SplashActivity)handler.target).onAdsClosed();
                break;
        }
    }

}
