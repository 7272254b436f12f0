/* Stand-in for datatransport's SynchronizationGuard under the obfuscated name a bundled fragment uses (datatransport is not served here); a type only. */
package f0;

public interface c_2 {
}
