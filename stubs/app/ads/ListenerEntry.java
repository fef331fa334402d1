// Stand-in for the ad SDK's internal listener-and-executor pair (outside code that can't be had here).
package app.ads;

import java.util.concurrent.Executor;

/** A listener and the executor its calls run on. */
public class ListenerEntry {
    public final Object listener;
    public final Executor executor;

    public ListenerEntry(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
