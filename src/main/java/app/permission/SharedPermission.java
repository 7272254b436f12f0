/*
 * Declares a permission request that takes a Kotlin coroutine continuation, plus a shared flag
 * with a getter and setter.
 */
package app.permission;

import kotlin.coroutines.Continuation;

public interface SharedPermission {
    Object requestPermission(Continuation context);

    boolean isShared();

    void setShared(boolean isShared);
}
