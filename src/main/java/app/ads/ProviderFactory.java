/*
 * Factory whose variant, fixed at construction, chooses what get() produces. Variant 0 wraps an
 * EventMonitor with the direct executor, and 1 wraps an ImpressionMonitor with the main executor.
 * Any other value asks the module for a listener set built from an AdRequestContext.
 */
package app.ads;

import java.util.Objects;
import java.util.Set;

public final class ProviderFactory implements InstanceFactory {
    public final int variant;
    public final ListenerModule module;
    public final InstanceProvider provider;

    public ProviderFactory(ListenerModule module, InstanceProvider provider, int variant) {
        this.variant = variant;
        // Every branch stores the same module and provider, so variant only matters in get().
        if (variant != 1) {
            if (variant != 2) {
                this.module = module;
                this.provider = provider;
                return;
            }
            this.module = module;
            this.provider = provider;
            return;
        }
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                EventMonitor monitor = (EventMonitor) provider.get();
                return new ListenerEntry(monitor, AdExecutors.direct);
            }
            case 1: {
                ImpressionMonitor monitor = (ImpressionMonitor) provider.get();
                return new ListenerEntry(monitor, AdExecutors.main);
            }
            default: {
                Set set = module.provideListeners((AdRequestContext) provider.get());
                // A null set from the module fails here with this message.
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            }
        }
    }
}
