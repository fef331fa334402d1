/*
 * Stores each loaded ad in AdHolder.interstitial, replacing any earlier one; this class overrides
 * no failure callback.
 */
package core;

import ads.FullscreenAd;
import ads.FullscreenAdLoadCallback;

/**
 * Keeps a loaded interstitial in AdHolder until it is shown.
 */
public class InterstitialLoadHandler extends FullscreenAdLoadCallback {
    /** MainActivity passes null; the handler keeps no owner. */
    public InterstitialLoadHandler(Object owner) {
    }

    @Override
    public void onAdLoaded(FullscreenAd ad) {
        AdHolder.interstitial = ad;
    }
}
