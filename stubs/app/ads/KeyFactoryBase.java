// Stand-in for the bundled Tink library's KeyTypeManager.KeyFactory (outside code that can't be had here).
package app.ads;

/** Makes keys from key formats of one class. */
public abstract class KeyFactoryBase {
    public final Class<?> formatClass;

    /**
     * Lacks Tink's abstract methods that parse, validate and create from key formats.
     */
    public KeyFactoryBase(Class<?> formatClass) {
        this.formatClass = formatClass;
    }
}
