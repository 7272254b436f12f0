/* Stand-in for datatransport's LogResponse under the name a bundled fragment uses (datatransport is not served here): reads the wait time from the JSON body. */
package batch;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

public class BatchResponse {
    public final long nextRequestMs;

    public BatchResponse(long nextRequestMs) {
        this.nextRequestMs = nextRequestMs;
    }

    public static BatchResponse parse(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        BufferedReader lines = new BufferedReader(reader);
        for (String line = lines.readLine(); line != null; line = lines.readLine()) {
            text.append(line);
        }
        try {
            return new BatchResponse(new JSONObject(text.toString()).optLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
