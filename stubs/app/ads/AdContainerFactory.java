// Stand-in for the ad SDK's internal ad container factory (outside code that can't be had here).
package app.ads;

/** Makes a new AdContainer each time. */
public class AdContainerFactory implements InstanceFactory {
    public AdContainer provide() {
        return new AdContainer();
    }

    @Override
    public Object get() {
        return provide();
    }
}
