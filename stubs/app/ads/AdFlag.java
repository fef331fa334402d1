// Stand-in for the ad SDK's internal feature flag (outside code that can't be had here).
package app.ads;

public class AdFlag {
    public final String name;
    public final Object defaultValue;

    public AdFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
