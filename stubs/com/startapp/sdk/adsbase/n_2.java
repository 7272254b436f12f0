/* Stand-in for a StartApp SDK internal (not served here): the no-op completion callback that the
   app hands to tasks it starts and does not wait for (in-app review flows and SDK starts); kind 6
   also reads the transport contexts from a cursor for a bundled datatransport fragment. */
package com.startapp.sdk.adsbase;

import android.database.Cursor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.function.Function;

public final class n_2 implements OnCompleteListener, Function<Object, Object> {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
    }

    @Override
    public Object apply(Object input) {
        ArrayList<Object> contexts = new ArrayList<>();
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            contexts.add(new transport.TransportContext(cursor.getString(1)));
        }
        return contexts;
    }
}
