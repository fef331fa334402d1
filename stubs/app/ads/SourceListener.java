// Stand-in for the ad SDK's bundled media-source listener (outside code that can't be had here).
package app.ads;

/** Told when a media source has a new timeline. */
public interface SourceListener {
    void onSourceUpdated(MediaTimeline timeline, Object manifest);
}
