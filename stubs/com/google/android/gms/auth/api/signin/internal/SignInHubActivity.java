/* Stand-in for Google Sign-In's sign-in screen (play-services-auth is not served here): this device
   has no Google account, so the screen answers at once with a failure status. */
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("googleSignInStatus",
                new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "No Google account on this device"));
        setResult(RESULT_CANCELED, result);
        finish();
    }
}
