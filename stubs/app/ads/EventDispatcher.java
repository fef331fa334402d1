// Stand-in for the ad SDK's internal event dispatcher (outside code that can't be had here).
package app.ads;

public class EventDispatcher {
    public final ListeningExecutor executor;
    public final EventSink sink;
    public final EventHandler handler;

    public EventDispatcher(ListeningExecutor executor, EventSink sink, EventHandler handler) {
        this.executor = executor;
        this.sink = sink;
        this.handler = handler;
    }
}
