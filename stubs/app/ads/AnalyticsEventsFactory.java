// Stand-in for the ad SDK's internal analytics events factory (outside code that can't be had here).
package app.ads;

/** Makes a new AnalyticsEvents each time. */
public class AnalyticsEventsFactory implements InstanceFactory {
    public AnalyticsEvents provide() {
        return new AnalyticsEvents();
    }

    @Override
    public Object get() {
        return provide();
    }
}
