// Stand-in for the bundled Tink library's KeyTypeManager (outside code that can't be had here).
package app.ads;

import java.security.GeneralSecurityException;

/** Manages keys of one proto class, from which its factories make primitives. */
public abstract class KeyManagerBase {
    public final Class<?> keyClass;
    public final PrimitiveFactory[] factories;

    public KeyManagerBase(Class<?> keyClass, PrimitiveFactory... factories) {
        this.keyClass = keyClass;
        this.factories = factories;
    }

    public abstract String getKeyType();

    public abstract int getVersion();

    public abstract KeyFactoryBase keyFactory();

    /**
     * Declares no checked exception here; Tink's parseKey throws InvalidProtocolBufferException.
     */
    public abstract ProtoMessage parseKey(ProtoBytes keyBytes);

    public abstract void validateKey(ProtoMessage key) throws GeneralSecurityException;
}
