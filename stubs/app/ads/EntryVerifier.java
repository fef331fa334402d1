// Stand-in for the bundled Tink library's generated enum verifier of keyset entries (outside code that can't be had here).
package app.ads;

public final class EntryVerifier {
    /**
     * Has no isInRange method, unlike protobuf's Internal.EnumVerifier.
     */
    public static final EntryVerifier instance = new EntryVerifier();

    private EntryVerifier() {
    }
}
