/* Stand-in for Glide's GifDrawable under the name a bundled fragment uses (Glide's renamed internal): only the field chain it reads
 * (state, frame loader, decoder, data buffer). */
package buffer;

import java.nio.ByteBuffer;

public class BufferResource extends animated.AnimatedImage {
    public final State state;

    public BufferResource(ByteBuffer data) {
        this.state = new State(new FrameLoader(new Decoder(data)));
    }

    public static final class State {
        public final FrameLoader loader;

        public State(FrameLoader loader) {
            this.loader = loader;
        }
    }

    public static final class FrameLoader {
        public final Decoder decoder;

        public FrameLoader(Decoder decoder) {
            this.decoder = decoder;
        }
    }

    public static final class Decoder {
        public final ByteBuffer data;

        public Decoder(ByteBuffer data) {
            this.data = data;
        }
    }
}
