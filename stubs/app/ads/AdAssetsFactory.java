// Stand-in for the ad SDK's internal ad assets factory (outside code that can't be had here).
package app.ads;

/** Makes a new AdAssets each time. */
public class AdAssetsFactory implements InstanceFactory {
    public AdAssets provide() {
        return new AdAssets();
    }

    @Override
    public Object get() {
        return provide();
    }
}
