// Stand-in for the ad SDK's text-hash entry (outside code that can't be had here).
package app.ads;

/** A hashed text window. */
public final class HashEntry {
    public final long hash;
    public final String value;

    public HashEntry(long hash, String value) {
        this.hash = hash;
        this.value = value;
    }
}
