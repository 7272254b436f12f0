/* Stand-in for datatransport's EventStore interface under the name a bundled fragment uses (datatransport is not served here); a type only. */
package store;

public interface CleanupStore {
}
