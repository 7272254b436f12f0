/* Stand-in for GoogleApiClient.Builder as Google Sign-In's inlined code fills it (play-services-auth
 * is not served here): the fields are set directly, then a() builds the client. */
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.L_2;
import com.google.android.gms.common.api.internal.LifecycleActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class m_2 {
    private final Context context;
    /** Required and all scopes. */
    public final Set<Scope> a = new HashSet<>();
    public final Set<Scope> b = new HashSet<>();
    /** The APIs with their options. */
    public final Map<i, Object> g = new HashMap<>();
    /** Auto-management: the activity, its client id and the failure listener. */
    public LifecycleActivity h;
    public int i;
    public GoogleApiClient.OnConnectionFailedListener j;

    public m_2(Context context) {
        this.context = context;
    }

    public L_2 a() {
        return new L_2(context, g);
    }
}
