/* Stand-in for datatransport's SynchronizationGuard.CriticalSection (datatransport is not served here); the single method a bundled fragment implements. */
package guard;

public interface CriticalSection {
    Object execute();
}
