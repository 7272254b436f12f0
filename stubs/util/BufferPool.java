/* Stand-in for Glide's ByteBufferUtil buffer reference under the name a bundled fragment uses (Glide's private internal). */
package util;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferPool {
    public static final AtomicReference bufferRef = new AtomicReference();

    private BufferPool() {
    }
}
