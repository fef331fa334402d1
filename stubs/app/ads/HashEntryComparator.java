// Stand-in for the ad SDK's text-hash entry order (outside code that can't be had here).
package app.ads;

import java.util.Comparator;

/** Highest hash first, so a queue's head is the worst of the entries kept (the lowest hashes). */
public final class HashEntryComparator implements Comparator<HashEntry> {
    @Override
    public int compare(HashEntry a, HashEntry b) {
        return Long.compare(b.hash, a.hash);
    }
}
