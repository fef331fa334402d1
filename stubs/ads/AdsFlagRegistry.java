// Stand-in for the ad SDK's flag registry (ad SDK can't be had here).
package ads;

import android.content.Context;

import adclient.AdsConfig;

public final class AdsFlagRegistry {
    public static final AdsFlag backgroundInitFlag = new AdsFlag("background_init", false);

    /**
     * Puts each flag's default in the config's flag store, unless a value is there already.
     */
    public static void initialize(Context context) {
        AdsConfig.instance.flagStore.putIfAbsent(backgroundInitFlag, backgroundInitFlag.defaultValue);
    }
}
