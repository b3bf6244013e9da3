// Stand-in for Google Mobile Ads' offline-signal protobuf message (not on the registries): keeps
// the serialized bytes it is parsed from.
package ads;

public final class SignalProto {
    public final byte[] data;

    private SignalProto(byte[] data) {
        this.data = data;
    }

    /**
     * Protobuf itself throws NullPointerException here.
     */
    public static SignalProto parseFrom(byte[] data) throws ProtoParseException {
        if (data == null) {
            throw new ProtoParseException("no data");
        }
        return new SignalProto(data.clone());
    }
}
