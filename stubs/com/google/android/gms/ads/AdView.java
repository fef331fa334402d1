// Stand-in for the ad SDK's banner view (ad SDK can't be had here): a plain view whose ad loads at once, from no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import adrequest.AdRequests;
import app.admodel.AdListener;

public class AdView extends View {
    public AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads a banner for the request; the listener set after this call hears the result, as it
     * would from a network load.
     */
    public void a(AdRequests request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
