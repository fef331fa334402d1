// Stand-in for the ad SDK's bundled media default stream input (outside code that can't be had here).
package app.ads;

/** A stream input over bytes held in memory. */
public final class DefaultStreamInput implements StreamInput {
    private final byte[] data;
    private int position;

    public DefaultStreamInput(byte[] data) {
        this.data = data;
    }

    /** Reads exactly length bytes; false if allowEndOfInput and the input is already at its end. */
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (allowEndOfInput && position == data.length) {
            return false;
        }
        // Input that ends partway throws IndexOutOfBoundsException here, where the library's
        // DefaultExtractorInput throws EOFException.
        System.arraycopy(data, position, target, offset, length);
        position += length;
        return true;
    }
}
