package app.prediction;

import android.util.Log;

import com.ixnelia.learn.zeroinvestmenttrading.activities.SigninActivity;
import t0.b_2;

/**
 * A connection failure is only logged under the activity's tag. Nothing is retried and the user is
 * not told.
 */
public final class ConnectionFailedListener implements com.google.android.gms.common.api.o_2 {
    public final SigninActivity activity;

    public ConnectionFailedListener(SigninActivity signinActivity) {
        this.activity = signinActivity;
    }

    @Override // com.google.android.gms.common.api.o_2
    public final void onConnectionFailed(b_2 connectionResult) {
        SigninActivity activity = this.activity;
        V4.i.e(activity, "this$0");
        V4.i.e(connectionResult, "connectionResult");
        StringBuilder sb = new StringBuilder("onConnectionFailed: ");
        sb.append(connectionResult.d_3);
        Log.d(activity.TAG, sb.toString());
    }
}
