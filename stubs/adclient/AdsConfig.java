// Stand-in for the ad SDK's client config (ad SDK can't be had here).
package adclient;

import java.util.concurrent.ConcurrentHashMap;

import ads.AdsFlag;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final ConcurrentHashMap<AdsFlag, Object> flagStore = new ConcurrentHashMap<AdsFlag, Object>();
}
