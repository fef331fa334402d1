// Stand-in for the bundled protobuf-lite runtime's Internal.ProtobufList (outside code that can't be had here).
package app.ads;

public interface ProtoList {
}
