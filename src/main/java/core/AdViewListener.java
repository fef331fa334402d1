/*
 * Keeps the banner it was given and switches it to VISIBLE when the ad SDK reports a loaded ad.
 */
package core;

import android.view.View;

import com.google.android.gms.ads.AdView;

import app.admodel.AdListener;

/**
 * Shows the loading screen's banner once an ad is in it.
 */
public class AdViewListener extends AdListener {
    public final AdView banner;

    public AdViewListener(AdView banner) {
        this.banner = banner;
    }

    @Override
    public void onAdLoaded() {
        banner.setVisibility(View.VISIBLE);
    }
}
