/*
 * Reports a failed Google API client connection on the sign-in screen. It writes the result's
 * error message to the debug log under the activity's TAG, and it shows nothing to the user and
 * starts no retry.
 */
package app.prediction;

import android.util.Log;

import com.ixnelia.learn.zeroinvestmenttrading.activities.SigninActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    public final SigninActivity activity;

    public ConnectionFailedListener(SigninActivity signinActivity) {
        this.activity = signinActivity;
    }

    @Override // com.google.android.gms.common.api.o_2
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        SigninActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(connectionResult, "connectionResult");
        // If the error message is null, string concatenation logs the word null after the prefix.
        Log.d(activity.TAG, "onConnectionFailed: " + connectionResult.getErrorMessage());
    }
}
