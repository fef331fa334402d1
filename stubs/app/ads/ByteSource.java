// Stand-in for the ad SDK's bundled media extractor input (outside code that can't be had here).
package app.ads;

import java.io.EOFException;

public interface ByteSource {
    /** Reads exactly length bytes into target at offset. */
    void readFully(byte[] target, int offset, int length) throws EOFException, InterruptedException;
}
