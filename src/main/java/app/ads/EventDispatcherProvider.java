/*
 * Assembles a new EventDispatcher on each get(). It uses the shared background executor, a sink
 * from sinkProvider, and an EventHandler built on that same executor with a second sink.
 */
package app.ads;

import java.util.Objects;

public final class EventDispatcherProvider
    implements InstanceFactory {

    public final InstanceProvider policyProvider;
    public final InstanceProvider sinkProvider;
    public final InstanceProvider handlerFactoryProvider;

    public EventDispatcherProvider(
        InstanceProvider policyProvider,
        InstanceProvider sinkProvider,
        InstanceProvider handlerFactoryProvider) {
        this.policyProvider = policyProvider;
        this.sinkProvider = sinkProvider;
        this.handlerFactoryProvider = handlerFactoryProvider;
    }

    @Override
    public final EventDispatcher get() {
        final ListeningExecutor executor = AdExecutors.background;
        // The static executor must already be set. If it is null, get() fails here with this
        // message.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        final EventSink sink = ((EventSinkFactory) sinkProvider).get();
        // The handler factory itself is not invoked; only its sinkProvider is read, so this
        // provider must be an EventHandlerFactory.
        final EventHandlerFactory handlerFactory = (EventHandlerFactory) handlerFactoryProvider;
        final EventSink handlerSink = ((EventSinkFactory) handlerFactory.sinkProvider).get();
        EventHandler handler = new EventHandler(executor, handlerSink);

        return new EventDispatcher(executor, sink, handler);
    }
}
