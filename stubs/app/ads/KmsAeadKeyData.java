// Stand-in for the bundled Tink library's KmsAeadKey proto (outside code that can't be had here).
package app.ads;

/** A KMS AEAD key: field 1 is its version (varint); field 2, its params, is skipped here. */
public class KmsAeadKeyData implements ProtoMessage {
    private int version;

    public int getVersion() {
        return version;
    }

    /** Reads a key from protobuf wire format. */
    public static KmsAeadKeyData parseFrom(ProtoBytes data, ProtoExtensions extensions) {
        KmsAeadKeyData key = new KmsAeadKeyData();
        byte[] b = data.bytes;
        int[] pos = {0};
        while (pos[0] < b.length) {
            long tag = readVarint(b, pos);
            int wireType = (int) (tag & 7);
            if (tag >>> 3 == 1 && wireType == 0) {
                key.version = (int) readVarint(b, pos);
            } else if (wireType == 0) {
                readVarint(b, pos);
            } else if (wireType == 1) {
                pos[0] += 8;
            } else if (wireType == 2) {
                int length = (int) readVarint(b, pos);
                pos[0] += length;
            } else if (wireType == 5) {
                pos[0] += 4;
            } else {
                throw new IllegalArgumentException("Protocol message had an invalid wire type.");
            }
        }
        return key;
    }

    private static long readVarint(byte[] b, int[] pos) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            byte next = b[pos[0]++];
            value |= (long) (next & 0x7f) << shift;
            if (next >= 0) {
                return value;
            }
        }
    }
}
