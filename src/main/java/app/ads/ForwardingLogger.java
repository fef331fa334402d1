/*
 * Adapts log output to a message listener. Every onLog call hands its tag and message unchanged to
 * the wrapped callback's onMessage.
 */
package app.ads;

public final class ForwardingLogger extends client.MessageListenerBase {

    public final listeners.MessageListener callback;

    public ForwardingLogger(listeners.MessageListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onLog(String tag, String message) {
        callback.onMessage(tag, message);
	}
}
