/* Stand-in for a StartApp internal (StartApp is not served here); only the member a bundled fragment calls: it hands the error back. */
package com.startapp.sdk.internal;

public class u1_2 {
    public Object a(Throwable error) {
        return error;
    }
}
