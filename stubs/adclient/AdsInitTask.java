// Stand-in for the ad SDK's off-thread init task (ad SDK can't be had here).
package adclient;

import android.content.Context;

import ads.AdsInitCallback;
import com.google.android.gms.ads.internal.client.c_2;

public class AdsInitTask implements Runnable {
    public final c_2 manager;
    public final Context context;

    public AdsInitTask(c_2 manager, Context context, AdsInitCallback listener, int path) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
