/* Stand-in for a StartApp internal (StartApp is not served here); only the member a bundled fragment calls, with a plain body. */
package com.startapp.sdk.internal;

import com.startapp.sdk.ads.video.vast.VASTErrorCodes;

import java.util.List;

public class m8 {
    public static void a(m8 target, List list, VASTErrorCodes codes) {
    }
}
