// Stand-in for the ad SDK's internal ad view state factory (outside code that can't be had here).
package app.ads;

/** Makes a new AdViewState each time. */
public class AdViewStateFactory implements InstanceFactory {
    public AdViewState provide() {
        return new AdViewState();
    }

    @Override
    public Object get() {
        return provide();
    }
}
