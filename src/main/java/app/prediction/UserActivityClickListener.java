/*
 * Handles clicks for UserActivity, choosing the behaviour by action code. Action 0 goes back
 * through a static helper, 1 shows an interstitial followed by NetworkStateListener action 1, and
 * 2 opens LearnActivity. Action 3 builds an info dialog whose two text views get new instances of
 * this class with actions 4 and 5. Action 4 dismisses that dialog, and any higher code logs out.
 * The dialog is stored in the activity's dialogInfo field, so actions 4 and above only work after
 * action 3 has run.
 */
package app.prediction;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.safedk.android.utils.Logger;
import com.ixnelia.learn.zeroinvestmenttrading.activities.EntryActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.LearnActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.UserActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant;

import kotlin.jvm.internal.Intrinsics;

public final class UserActivityClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Codes 4 and 5 are created internally by action 3 for the
     * dialog's two text views.
     */
    public final int action;
    public final UserActivity activity;

    public UserActivityClickListener(UserActivity userActivity, int i) {
        this.action = i;
        this.activity = userActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UserActivity.onBackClick(this.activity);
                return;
            case 1:
                UserActivity userActivity = this.activity;
                AdNetwork adNetwork = userActivity.adNetwork;
                // adNetwork and adsPref must be set on the activity; checkNotNull throws
                // otherwise.
                Intrinsics.checkNotNull(adNetwork);
                AdsPref adsPref = userActivity.adsPref;
                Intrinsics.checkNotNull(adsPref);
                // What follows the ad is left to NetworkStateListener; this branch does not
                // navigate by itself.
                adNetwork.showInterstitialAdNetwork(Constant.Companion.getINTERSTITIAL_POST_LIST(), adsPref.getInterstitialAdInterval(), new NetworkStateListener(userActivity, 1));
                return;
            case 2:
                UserActivity userActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(userActivity2, "this$0");
                startActivitySafely(userActivity2, new Intent(userActivity2, LearnActivity.class));
                return;
            case 3:
                UserActivity userActivity3 = this.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(userActivity3);
                View inflate = LayoutInflater.from(userActivity3).inflate(2131492934, null);
                builder.setView(inflate);
                TextView textView = (TextView) inflate.findViewById(2131297006);
                TextView textView2 = (TextView) inflate.findViewById(2131297026);
                // Each text view gets its own listener bound to the same activity. Both read
                // dialogInfo, which is assigned below before the dialog is shown, so the field is
                // set by the time either can be tapped.
                textView.setOnClickListener(new UserActivityClickListener(userActivity3, 4));
                textView2.setOnClickListener(new UserActivityClickListener(userActivity3, 5));
                AlertDialog dialog = builder.create();
                // Kept on the activity so the separate listener instances for actions 4 and 5 can
                // reach the same dialog.
                userActivity3.dialogInfo = dialog;
                Window window = dialog.getWindow();
                // The background is set only when the dialog has a window; otherwise the dialog is
                // shown with its default background.
                if (window != null) {
                    window.setBackgroundDrawableResource(2131034203);
                }
                AppCompatDialog appCompatDialog2 = userActivity3.dialogInfo;
                if (appCompatDialog2 != null) {
                    appCompatDialog2.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                    throw null;
                }
            // Closes the dialog and changes nothing else.
            case 4:
                UserActivity userActivity4 = this.activity;
                AppCompatDialog appCompatDialog3 = userActivity4.dialogInfo;
                if (appCompatDialog3 != null) {
                    appCompatDialog3.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                    throw null;
                }
            // Logout path for action 5 or any higher code. It closes the dialog, clears the stored
            // isLogin flag, opens EntryActivity and finishes this activity.
            default:
                UserActivity userActivity5 = this.activity;
                AppCompatDialog appCompatDialog4 = userActivity5.dialogInfo;
                if (appCompatDialog4 != null) {
                    appCompatDialog4.dismiss();
                    SharedPreferences.Editor edit = userActivity5.getSharedPrefs().edit();
                    edit.putBoolean("isLogin", false);
                    // commit writes synchronously, so isLogin is false in storage before
                    // EntryActivity starts.
                    edit.commit();
                    Intent intent3 = new Intent(userActivity5, EntryActivity.class);
                    intent3.setFlags(335577088);
                    startActivitySafely(userActivity5, intent3);
                    // Finishing here removes UserActivity, so going back from the entry screen
                    // does not return to it.
                    userActivity5.finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                throw null;
        }
    }

    // Logs the call for SafeDK and starts the activity when an intent is given
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
