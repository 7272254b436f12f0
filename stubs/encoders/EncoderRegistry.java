/* Stand-in for firebase-encoders' DataEncoder under the name a bundled fragment uses (Firebase is not served here): its JSON settings. */
package encoders;

public class EncoderRegistry {
    public final Object config;

    public EncoderRegistry(Object config) {
        this.config = config;
    }
}
