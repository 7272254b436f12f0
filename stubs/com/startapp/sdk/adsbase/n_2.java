/* Stand-in for an obfuscated StartApp lambda class a bundled fragment builds (StartApp is not served here): kind 6 reads the
 * transport contexts from a cursor; as a task listener it does nothing with the result. */
package com.startapp.sdk.adsbase;

import android.database.Cursor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.function.Function;

public class n_2 implements Function, OnCompleteListener {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        ArrayList contexts = new ArrayList();
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            contexts.add(new transport.TransportContext(cursor.getString(1)));
        }
        return contexts;
    }

    @Override
    public void onComplete(Task task) {
    }
}
