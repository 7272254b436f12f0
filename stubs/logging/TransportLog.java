/* Stand-in for datatransport's Logging under the name a bundled fragment uses (datatransport is not served here): Android log lines. */
package logging;

import android.util.Log;

public final class TransportLog {
    private TransportLog() {
    }

    public static String tag(String name) {
        return "TRuntime." + name;
    }

    public static void logError(Throwable error, String name, String message) {
        Log.e(tag(name), message, error);
    }

    public static void logFormatted(String name, String format, Object argument) {
        Log.d(tag(name), String.format(format, argument));
    }
}
