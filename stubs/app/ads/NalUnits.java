// Stand-in for the ad SDK's bundled media NAL unit utilities (outside code that can't be had here).
package app.ads;

public final class NalUnits {
    /** The Annex B start code put before each NAL unit. */
    public static final byte[] startCode = {0, 0, 0, 1};
}
