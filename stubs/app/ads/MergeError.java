// Stand-in for the ad SDK's bundled media merge error (outside code that can't be had here).
package app.ads;

import java.io.IOException;

/** Children of a merged source whose period counts differ. */
public class MergeError extends IOException {
}
