/*
 * Empties AdHolder.interstitial on dismissal, the counterpart of InterstitialLoadHandler, so a
 * later check sees null until another load succeeds.
 */
package core;

import ads.FullscreenContentCallback;

/**
 * Drops the interstitial from AdHolder once it is dismissed, so it is shown only once.
 */
public class InterstitialContentHandler extends FullscreenContentCallback {
    /** MainActivity passes null; the handler keeps no owner. */
    public InterstitialContentHandler(Object owner) {
    }

    @Override
    public void onAdDismissed() {
        AdHolder.interstitial = null;
    }
}
