// Stand-in for protobuf's TextFormatEscaper.ByteSequence as Google measurement bundles it (not
// served under this name): bytes read by index, as unsigned values.
package measurement;

public interface ByteSequence {
    int size();

    int byteAt(int index);
}
