/* Stand-in for firebase-encoders' JSON writer under the name a bundled fragment uses (Firebase is not served here): writes the batch as text. */
package jsonwriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonEncoder {
    public final Writer out;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNulls;

    public JsonEncoder(Writer out, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    public void encodeBatch(batch.EventBatch batch) throws IOException {
        out.write(String.valueOf(batch));
    }

    public void closeBatch() throws IOException {
    }
}
