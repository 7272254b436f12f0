/* Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException under the obfuscated name a bundled fragment uses
 * (Glide's package-private internal). */
package u;

import java.io.IOException;

public final class k_2 extends IOException {
    public k_2() {
        super("Unexpectedly reached end of a file");
    }
}
