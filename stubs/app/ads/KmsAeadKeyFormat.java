// Stand-in for the bundled Tink library's KmsAeadKeyFormat proto (outside code that can't be had here).
package app.ads;

/**
 * Empty here; Tink's KmsAeadKeyFormat holds the key URI.
 */
public class KmsAeadKeyFormat implements ProtoMessage {
}
