/* Stand-in for a StartApp internal interface (StartApp is not served here); the single method a bundled fragment implements. */
package com.startapp.sdk.internal;

import com.startapp.sdk.ads.video.vast.VASTErrorCodes;

import java.util.List;

public interface ej {
    void a(List list, VASTErrorCodes codes);
}
