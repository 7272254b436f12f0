/*
 * Dispatches main screen clicks by a kind fixed at construction. The actions are opening the user
 * screen, opening a web page in an external viewer, or closing the exit or no-internet dialog. The
 * dialog kinds read MainActivity fields that must already be set, and they throw the
 * uninitialized-property exception if a dialog has not been created. Screen launches go through
 * safedkStartActivity, which logs each call before starting it.
 */
package app.prediction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.safedk.android.utils.Logger;
import com.ixnelia.learn.zeroinvestmenttrading.activities.MainActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.UserActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Kinds 0 and 1 both open the user screen and 2 opens the policy page. Kind 3 only dismisses
     * the exit dialog, 4 dismisses it and finishes the activity, and any other value handles the
     * no-internet dialog.
     */
    public final int kind;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                safedkStartActivity(mainActivity, new Intent(mainActivity, UserActivity.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                safedkStartActivity(mainActivity, new Intent(mainActivity, UserActivity.class));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // An implicit VIEW intent lets whichever installed app handles the URI open it. If
                // no app can handle it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://policy.example/privacy-policy.html"));
                safedkStartActivity(mainActivity, intent);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                AppCompatDialog appCompatDialog = mainActivity.exitDialog;
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exitDialog");
                    throw null;
                }
            case 4:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                AppCompatDialog appCompatDialog2 = mainActivity.exitDialog;
                if (appCompatDialog2 != null) {
                    appCompatDialog2.dismiss();
                    // The dialog is dismissed before finish so it is not left attached to a window
                    // that is being destroyed.
                    mainActivity.finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("exitDialog");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                AppCompatDialog appCompatDialog3 = mainActivity.dialogNoInt;
                if (appCompatDialog3 != null) {
                    // The current no-internet dialog is closed first, then the activity's
                    // showNoInternetDialog is called.
                    appCompatDialog3.dismiss();
                    mainActivity.showNoInternetDialog();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogNoInt");
                throw null;
        }
    }

    /**
     * Logs the call, then starts the intent; a null intent is logged and skipped.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
