// Stand-in for the ad SDK's state listener (outside code that can't be had here).
package app.ads;

public interface StateListener {
    void onStateChanged(StateSource source, int state);
}
