/*
 * Immutable wrapper that stores one Activity for the shared app-open state.
 */
package ads.appopen;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
