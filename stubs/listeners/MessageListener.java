// Stand-in for the ad SDK's public log-line listener (outside code that can't be had here).
package listeners;

public interface MessageListener {
    void onMessage(String tag, String message);
}
