/* Stand-in for a StartApp internal interface (StartApp is not served here); the single method a bundled fragment implements. */
package com.startapp.sdk.internal;

public interface k7 {
    Object a(Object value);
}
