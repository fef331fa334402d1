// Stand-in for the ad SDK's settings manager (ad SDK can't be had here): init completes at once, from no network.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import adclient.AdsStatusListener;
import ads.AdsInitCallback;
import ads.AdsProvider;

public class c_2 {
    private static final c_2 instance = new c_2();

    /** Lock for the state below. */
    public final Object a = new Object();
    /** Listeners waiting for init to complete. */
    public final ArrayList<AdsInitCallback> b = new ArrayList<AdsInitCallback>();
    /** Init running. */
    public boolean c;
    /** Init done. */
    public boolean d;
    /** Lock for the setup. */
    public final Object e = new Object();
    public Settings f;
    /** Application context, set by e(Context). */
    public Context g;

    public interface Settings {
        void i1(AdsStatusListener listener) throws RemoteException;

        void I1(AdsProvider provider) throws RemoteException;
    }

    public static c_2 b() {
        return instance;
    }

    /**
     * Whether init has completed.
     */
    public boolean a() {
        synchronized (a) {
            return d;
        }
    }

    public void e(Context context) {
        g = context.getApplicationContext();
        if (f == null) {
            f = new Settings() {
                @Override
                public void i1(AdsStatusListener listener) {
                }

                @Override
                public void I1(AdsProvider provider) {
                }
            };
        }
    }

    /**
     * Completes init and tells the queued listeners.
     */
    public void d(Context context) {
        ArrayList<AdsInitCallback> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<AdsInitCallback>(b);
            b.clear();
        }
        for (AdsInitCallback listener : listeners) {
            listener.onInitComplete();
        }
    }
}
