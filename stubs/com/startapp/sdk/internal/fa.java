/* Stand-in for a StartApp internal (StartApp is not served here); only the member a bundled fragment calls: it hands the error back. */
package com.startapp.sdk.internal;

public class fa {
    public static Object a(fa target, Throwable error) {
        return error;
    }
}
