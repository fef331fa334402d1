// Stand-in for the bundled protobuf-lite runtime's ProtobufArrayList (outside code that can't be had here).
package app.ads;

public final class ProtoArrayList implements ProtoList {
    /** The shared empty list that repeated fields start from. */
    public static final ProtoArrayList emptyList = new ProtoArrayList();
}
