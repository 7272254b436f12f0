/* Stand-in for a StartApp internal (StartApp is not served here); only the member a bundled fragment calls, with a plain body. */
package com.startapp.sdk.internal;

public class ed {
    public void a(String first, String second, Object extra) {
    }
}
