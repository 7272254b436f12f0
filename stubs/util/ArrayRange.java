/* Stand-in for Glide's ByteBufferUtil.SafeArray under the name a bundled fragment uses (Glide's private internal). */
package util;

public final class ArrayRange {
    public final Object data;
    public final int offset;
    public final int limit;

    public ArrayRange(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
