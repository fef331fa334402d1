// Stand-in for the ad SDK's internal event handler (outside code that can't be had here).
package app.ads;

public class EventHandler {
    public final ListeningExecutor executor;
    public final EventSink sink;

    public EventHandler(ListeningExecutor executor, EventSink sink) {
        this.executor = executor;
        this.sink = sink;
    }
}
