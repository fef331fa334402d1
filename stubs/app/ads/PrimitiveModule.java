// Stand-in for the bundled Tink library's primitive module (outside code that can't be had here).
package app.ads;

public interface PrimitiveModule {
}
