/* Stand-in for a StartApp SDK internal (not served here): the no-op completion callback that the
   app hands to tasks it starts and does not wait for (in-app review flows and SDK starts). */
package com.startapp.sdk.adsbase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class n_2 implements OnCompleteListener {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
    }
}
