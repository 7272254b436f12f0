/* Stand-in for Glide's BytesResource under the name a bundled fragment uses (Glide's renamed internal). */
package bytes;

import resource.Resource;

public final class ByteArrayResource implements Resource {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
