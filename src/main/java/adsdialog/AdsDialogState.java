package adsdialog;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixnelia.learn.zeroinvestmenttrading.R;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SplashActivity;

import ads.dialog.DialogClickHandler;
import ads.dialog.DismissHandler;
import loader.MultiPurposeHandler;

/**
 * The splash's house-ad dialog: "Open" closes it and opens the house-ads link, "Close" closes it;
 * either way its closing lets the splash go on (DismissHandler reads the splash from the handler).
 */
public final class AdsDialogState {
    public final Object dialog;
    public final Object handler;
    public final Object adsPref;
    public final Object activity;

    public AdsDialogState(SplashActivity activity) {
        this.activity = activity;
        this.adsPref = activity.adsPref;
        this.handler = new MultiPurposeHandler(activity, 0);
        View view = activity.getLayoutInflater().inflate(R.layout.house_ad_dialog, null);
        Dialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        view.findViewById(R.id.btn_house_open).setOnClickListener(new DialogClickHandler(this, 0));
        view.findViewById(R.id.btn_house_close).setOnClickListener(new DialogClickHandler(this, 1));
        dialog.setOnDismissListener(new DismissHandler(this, 1));
        this.dialog = dialog;
    }
}
