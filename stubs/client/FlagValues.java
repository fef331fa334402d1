// Stand-in for the ad SDK's internal store of flag values (outside code that can't be had here).
package client;

import app.ads.AdFlag;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Flag values set from the SDK's config; a flag not set has its default. */
public final class FlagValues {
    private final Map<AdFlag, Object> values = new ConcurrentHashMap<>();

    public Object get(AdFlag flag) {
        return values.getOrDefault(flag, flag.defaultValue);
    }

    public void set(AdFlag flag, Object value) {
        values.put(flag, value);
    }
}
