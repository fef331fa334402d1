// Stand-in for the ad SDK's internal base of log-line listeners (outside code that can't be had here).
package client;

/** Receives the SDK's log lines. */
public abstract class MessageListenerBase {
    public abstract void onLog(String tag, String message);
}
