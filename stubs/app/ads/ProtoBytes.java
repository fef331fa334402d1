// Stand-in for the bundled Tink library's shaded protobuf ByteString (outside code that can't be had here).
package app.ads;

/** Serialized message bytes. */
public final class ProtoBytes {
    public final byte[] bytes;

    public ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
