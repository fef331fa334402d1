// Stand-in for the ad SDK's internal event handler factory (outside code that can't be had here).
package app.ads;

/** Makes an EventHandler on the background executor with a sink from its sink provider. */
public class EventHandlerFactory implements InstanceFactory {
    public final InstanceProvider sinkProvider;

    public EventHandlerFactory(InstanceProvider sinkProvider) {
        this.sinkProvider = sinkProvider;
    }

    @Override
    public EventHandler get() {
        return new EventHandler(AdExecutors.background, ((EventSinkFactory) sinkProvider).get());
    }
}
