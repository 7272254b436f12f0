package app.image.transform;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import config.Options;

import resource.Resource;

import bytes.ByteArrayResource;

import buffer.BufferResource;

import util.ArrayRange;
import util.BufferPool;

/**
 * A {@link Transformation} that, in mode 0, returns the resource unchanged and otherwise copies
 * the {@link ByteBuffer} of a {@link BufferResource} into a {@code byte[]}.
 */

public final
class ByteBufferToBytes implements Transformation {

  /**
   * This is the mode 0 instance, which hands back every resource untouched.
   */
  public static final ByteBufferToBytes IDENTITY = new ByteBufferToBytes(0);

  public final int mode;

  public ByteBufferToBytes(int mode) {
    this.mode = mode;
  }

  @Override
  public final @NonNull Resource transform(@NonNull Resource resource, @NonNull Options options) {
    // Any mode other than 0 takes the copy path. The resource must then wrap a BufferResource, or
    // the cast throws ClassCastException.
    switch (this.mode) {
      case 0:
        return resource;
      default: {
        // A read-only view keeps the decoder's own position and limit untouched by the reads
        // below.
        ByteBuffer buffer =
            ((BufferResource) resource.get()).state.loader.decoder.data.asReadOnlyBuffer();
        // reads the shared buffer reference; the value itself is not used
        AtomicReference bufferRef = BufferPool.bufferRef;
        ArrayRange range;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
          range = new ArrayRange(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
          range = null;
        }
        byte[] bytes;
        // the backing array can be used directly only when it covers the whole buffer
        if (range != null && range.offset == 0 && range.limit == ((byte[]) range.data).length) {
          bytes = buffer.array();
        } else {
          // Copies from index 0 to limit whatever the current position, so a limit of 10 gives a
          // 10-byte array. The cast to Buffer below keeps the position call binary-compatible with
          // Java 8 runtimes.
          ByteBuffer copy = buffer.asReadOnlyBuffer();
          bytes = new byte[copy.limit()];
          ((Buffer) copy).position(0);
          copy.get(bytes);
        }
        return new ByteArrayResource(bytes);
      }
    }
  }
}
