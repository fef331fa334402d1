// Stand-in for the ad SDK's init status listener (ad SDK can't be had here).
package adclient;

import com.google.android.gms.ads.internal.client.c_2;

public class AdsStatusListener {
    public final c_2 manager;

    public AdsStatusListener(c_2 manager) {
        this.manager = manager;
    }
}
