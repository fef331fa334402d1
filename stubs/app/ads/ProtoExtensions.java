// Stand-in for the bundled Tink library's shaded protobuf ExtensionRegistryLite (outside code that can't be had here).
package app.ads;

public final class ProtoExtensions {
    private static final ProtoExtensions EMPTY = new ProtoExtensions();

    private ProtoExtensions() {
    }

    /** The registry with no extensions. */
    public static ProtoExtensions empty() {
        return EMPTY;
    }
}
