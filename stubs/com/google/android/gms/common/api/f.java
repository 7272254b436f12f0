/* Stand-in for an Api's client builder, as Google Sign-In's inlined code names it (play-services-auth
 * is not served here). */
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.List;

public abstract class f {
    public abstract List<Scope> getImpliedScopes(Object options);

    /** The API's client for these options. */
    public abstract Object build(Context context, Object options);
}
