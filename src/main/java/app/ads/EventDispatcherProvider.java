package app.ads;

import java.util.Objects;

public final class EventDispatcherProvider
    implements InstanceFactory {

    public final InstanceProvider policyProvider;
    public final InstanceProvider providerA;
    public final InstanceProvider providerB;

    public EventDispatcherProvider(
        InstanceProvider policyProvider,
        InstanceProvider providerA,
        InstanceProvider providerB) {
        this.policyProvider = policyProvider;
        this.providerA = providerA;
        this.providerB = providerB;
    }

    @Override
    public final EventDispatcher get() {
        final ListeningExecutor executor = AdExecutors.background;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        final EventSink sink = ((EventSinkFactory) providerA).get();
        final EventHandlerFactory handlerFactory = (EventHandlerFactory) providerB;
        final EventSink handlerSink = ((EventSinkFactory) handlerFactory.sinkProvider).get();
        EventHandler handler = new EventHandler(executor, handlerSink);

        return new EventDispatcher(executor, sink, handler);
    }
}
