// Stand-in for the ad SDK's feature flag (ad SDK can't be had here): a key with its default value.
package ads;

public class AdsFlag {
    public final String key;
    public final Object defaultValue;

    public AdsFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object value() {
        return defaultValue;
    }
}
