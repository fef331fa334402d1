// Stand-in for the bundled Tink library's shaded protobuf MessageLite (outside code that can't be had here).
package app.ads;

public interface ProtoMessage {
}
