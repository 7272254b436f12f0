/* Stand-in for the GoogleApiClient that Google Sign-In's inlined code builds (play-services-auth is
 * not served here): its context (f) and its APIs' clients by key (c). It never connects. */
package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.common.api.i;

import java.util.HashMap;
import java.util.Map;

public final class L_2 {
    public final Context f;
    private final Map<Object, Object> clients = new HashMap<>();

    public L_2(Context context, Map<i, Object> apis) {
        this.f = context;
        for (Map.Entry<i, Object> api : apis.entrySet()) {
            clients.put(api.getKey().b, api.getKey().a.build(context, api.getValue()));
        }
    }

    public Object c(Object key) {
        return clients.get(key);
    }
}
