/* Stand-in for firebase-encoders' EncodingException under the name a bundled fragment uses (Firebase is not served here). */
package encoding;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
