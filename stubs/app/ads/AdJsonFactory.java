// Stand-in for the ad SDK's internal factory of the ad's JSON config (outside code that can't be had here).
package app.ads;

/** Provides the JSON config held by its source. */
public class AdJsonFactory implements InstanceFactory {
    public final AdJsonSource source;

    public AdJsonFactory(AdJsonSource source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.json;
    }
}
