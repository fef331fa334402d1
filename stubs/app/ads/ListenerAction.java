// Stand-in for the ad SDK's listener-set action (outside code that can't be had here).
package app.ads;

/** An action run on each listener of a set. */
public interface ListenerAction {
    void accept(Object listener);
}
