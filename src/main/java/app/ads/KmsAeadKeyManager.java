/*
 * Key manager for the KMS AEAD key type named below. It parses KmsAeadKeyData from serialized
 * bytes and builds AeadCipher primitives through PrimitiveFactory. New keys are made by a
 * KmsAeadKeyFactory bound to this manager.
 */
package app.ads;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyManager extends KeyManagerBase {
    public KmsAeadKeyManager() {
        super(KmsAeadKeyData.class, new PrimitiveFactory(AeadCipher.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }

    @Override
    public final int getVersion() {
        return 6;
    }

    @Override
    public final KeyFactoryBase keyFactory() {
        return new KmsAeadKeyFactory(this, KmsAeadKeyFormat.class);
    }

    @Override
    public final ProtoMessage parseKey(ProtoBytes keyBytes) {
        return KmsAeadKeyData.parseFrom(keyBytes, ProtoExtensions.empty());
    }

    @Override
    public final void validateKey(ProtoMessage key) throws GeneralSecurityException {
        // Checks the key's own version field against 0 through KeyValidation. This check is
        // separate from the 6 reported by getVersion.
        KeyValidation.validateVersion(((KmsAeadKeyData) key).getVersion(), 0);
    }
}
