// Stand-in for the ad SDK's bundled media byte buffer (outside code that can't be had here).
package app.ads;

public final class ByteArrayBuffer {
    public final byte[] data;

    public ByteArrayBuffer(int size) {
        data = new byte[size];
    }
}
