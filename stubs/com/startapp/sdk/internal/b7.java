/* Stand-in for a StartApp internal (StartApp is not served here); only the member a bundled fragment calls, with a plain body. */
package com.startapp.sdk.internal;

import java.util.List;
import java.util.Map;

public class b7 {
    public static void b(b7 target, List list, Map map) {
    }
}
