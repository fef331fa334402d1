// Stand-in for the ad SDK's internal event sink factory (outside code that can't be had here).
package app.ads;

/** Makes a new EventSink each time. */
public class EventSinkFactory implements InstanceFactory {
    @Override
    public EventSink get() {
        return new EventSink();
    }
}
