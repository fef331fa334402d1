// Stand-in for the bundled Tink library's PrimitiveFactory (outside code that can't be had here).
package app.ads;

/** Makes primitives of one class from keys. */
public class PrimitiveFactory {
    public final Class<?> primitiveClass;

    public PrimitiveFactory(Class<?> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
}
