/* Stand-in for firebase-encoders' JsonDataEncoderBuilder under the name a bundled fragment uses (Firebase is not served here). */
package jsonwriter;

import java.util.HashMap;
import java.util.Map;

public class EncoderConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNulls;
}
