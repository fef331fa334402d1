// Stand-in for the bundled Tink library's Aead primitive (outside code that can't be had here).
package app.ads;

/**
 * Empty here; Tink's Aead declares encrypt and decrypt, each taking data and associated data.
 */
public interface AeadCipher {
}
