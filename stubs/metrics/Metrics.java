/* Stand-in for datatransport's ClientMetrics under the name a bundled fragment uses (datatransport is not served here). */
package metrics;

public class Metrics {
    public static final int DEFAULT_VALUE = 0;
}
