// Stand-in for Glide's GifDrawable (shaded; not served under this name): its state reaches the
// frame loader's decoder, which holds the GIF's bytes.
package gif;

import java.nio.ByteBuffer;

public final class AnimatedDrawable {
    public final State state;

    public AnimatedDrawable(ByteBuffer data) {
        this.state = new State(data);
    }

    public static final class State {
        public final FrameLoader frameLoader;

        State(ByteBuffer data) {
            this.frameLoader = new FrameLoader(data);
        }
    }

    public static final class FrameLoader {
        public final Decoder decoder;

        FrameLoader(ByteBuffer data) {
            this.decoder = new Decoder(data);
        }
    }

    public static final class Decoder {
        private final ByteBuffer data;

        Decoder(ByteBuffer data) {
            this.data = data;
        }

        public ByteBuffer getData() {
            return data;
        }
    }
}
