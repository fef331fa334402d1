// Stand-in for the ad SDK's bundled media single-period timeline (outside code that can't be had here).
package app.ads;

/** A timeline of one period. */
public final class MediaTimeline {
    public static final class Period {
        public long durationUs;
    }

    private final long durationUs;

    public MediaTimeline(long durationUs) {
        this.durationUs = durationUs;
    }

    public Period getPeriod(int index, Period period) {
        // Ignores index; the library rejects any index but 0.
        period.durationUs = durationUs;
        return period;
    }
}
