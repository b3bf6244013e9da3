// Stand-in for protobuf's InvalidProtocolBufferException as Google Mobile Ads bundles it (not
// served under this name).
package ads;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
