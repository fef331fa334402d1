// Stand-in for the ad SDK's bundled media merging source (outside code that can't be had here).
package app.ads;

import java.util.ArrayList;
import java.util.Arrays;

/** Sources played together; its listener hears the first child's timeline once all children reported. */
public final class MergedSource {
    public final Object[] sources;
    public final ArrayList<Object> pendingSources;
    public final MediaTimeline.Period period = new MediaTimeline.Period();
    public final SourceListener listener;
    public int periodCount = -1;
    public MergeError mergeError;
    public MediaTimeline primaryTimeline;

    public MergedSource(SourceListener listener, Object... sources) {
        this.listener = listener;
        this.sources = sources;
        pendingSources = new ArrayList<>(Arrays.asList(sources));
    }
}
