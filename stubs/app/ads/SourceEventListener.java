// Stand-in for the ad SDK's source event listener (outside code that can't be had here).
package app.ads;

public interface SourceEventListener {
    void onEvent(EventSource source, int event);
}
