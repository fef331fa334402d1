// Stand-in for the ad SDK's bundled media ParsableByteArray (outside code that can't be had here).
package app.ads;

/** Reads big-endian values from a byte array at a moving position. */
public final class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(int size) {
        data = new byte[size];
    }

    public void skipBytes(int count) {
        position += count;
    }

    /**
     * Unchecked here; the library rejects positions below zero or past its limit.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }
}
