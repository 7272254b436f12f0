package ads.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import adsdialog.AdsDialogState;

/** Dialog OnClickListener: dismisses the dialog and, for type 0, opens the home ads URL */
public final class DialogClickHandler implements View.OnClickListener {

    /**
     * 0 dismisses, then opens the home ads URL after 10 ms; other values only dismiss.
     */
    public final int type;

    /** Target for which the OnClick will be handled */
    public final AdsDialogState state;

    public DialogClickHandler(AdsDialogState state, int type) {

        this.type = type;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {

            case 0:
                ((Dialog)state.dialog).dismiss();
                // Type 1 makes HomeAdsOpener take its dialog branch and read this state.
                new Handler().postDelayed(
                    new HomeAdsOpener(this, 1),
                    10L
                );
                break;

            default:
                ((Dialog)state.dialog).dismiss();
                break;
        }
    }

}
