/* Stand-in for datatransport's SynchronizationGuard (datatransport is not served here); only its CriticalSection, the single method a bundled fragment implements. */
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
