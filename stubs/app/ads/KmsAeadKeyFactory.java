// Stand-in for the bundled Tink library's KmsAeadKeyManager key factory (outside code that can't be had here).
package app.ads;

/** The key factory of a KMS AEAD key manager. */
public class KmsAeadKeyFactory extends KeyFactoryBase {
    public final KeyManagerBase manager;

    public KmsAeadKeyFactory(KeyManagerBase manager, Class<?> formatClass) {
        super(formatClass);
        this.manager = manager;
    }
}
