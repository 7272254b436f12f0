/* Stand-in for datatransport's BatchedLogRequest under the name a bundled fragment uses (datatransport is not served here); a type only. */
package batch;

public class EventBatch {
}
