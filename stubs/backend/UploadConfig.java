/* Stand-in for datatransport's CctTransportBackend under the name a bundled fragment uses (datatransport is not served here): its read timeout and encoders. */
package backend;

public class UploadConfig {
    public final int readTimeoutMs;
    public final encoders.EncoderRegistry encoders;

    public UploadConfig(int readTimeoutMs, encoders.EncoderRegistry encoders) {
        this.readTimeoutMs = readTimeoutMs;
        this.encoders = encoders;
    }
}
