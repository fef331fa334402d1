// Stand-in for the ad SDK's internal policy factory (outside code that can't be had here).
package app.ads;

/** Makes a new AdPolicy each time. */
public class AdPolicyFactory implements InstanceFactory {
    public AdPolicy provide() {
        return new AdPolicy();
    }

    @Override
    public Object get() {
        return provide();
    }
}
