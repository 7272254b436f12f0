/* Stand-in for datatransport's LogEventDropped.Reason under the name a bundled fragment uses (datatransport is not served here). */
package metrics;

public enum DropReason {
    MESSAGE_TOO_OLD
}
