// Stand-in for the bundled protobuf-lite runtime's MessageLiteOrBuilder (outside code that can't be had here).
package app.ads;

/**
 * Empty here; protobuf's MessageLiteOrBuilder declares getDefaultInstanceForType and
 * isInitialized.
 */
public interface MessageView {
}
