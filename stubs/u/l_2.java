/* Stand-in for Glide's DefaultImageHeaderParser.Reader under the obfuscated name a bundled fragment uses (Glide's package-private internal). */
package u;

import java.io.IOException;

public interface l_2 {
    int b() throws IOException;

    short e() throws IOException;

    int f(int byteCount, byte[] buffer) throws IOException;

    long skip(long byteCount) throws IOException;
}
