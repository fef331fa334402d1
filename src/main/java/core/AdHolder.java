/*
 * Shares one interstitial between the load and dismiss handlers through a static field, and drives
 * a rewarded ad from request to show within one call, using only callbacks.
 */
package core;

import android.app.Activity;

import adrequest.AdRequests;

import ads.FullscreenAd;
import ads.FullscreenAdLoadCallback;
import ads.FullscreenContentCallback;

/**
 * The loaded interstitial, and the shop's rewarded ads.
 */
public final class AdHolder {
    /** Set by InterstitialLoadHandler, cleared by InterstitialContentHandler. */
    public static FullscreenAd interstitial;

    /**
     * Loads and shows a rewarded ad: onFail runs if it can't load, onReward once it was watched.
     */
    public static void showRewardedAd(Activity activity, String adUnitId, Runnable onFail, Runnable onReward) {
        // Makes a fresh request and load on every call; no rewarded ad is kept between calls.
        FullscreenAd.load(activity, adUnitId, new AdRequests(new AdRequests.AdRequestBuilder()),
                new FullscreenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(FullscreenAd ad) {
                        // The content callback is attached before show so the dismissal is caught;
                        // onReward runs when the ad is dismissed.
                        ad.setContentCallback(new FullscreenContentCallback() {
                            @Override
                            public void onAdDismissed() {
                                onReward.run();
                            }
                        });
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(String error) {
                        // A failed load only runs onFail; nothing is retried.
                        onFail.run();
                    }
                });
    }
}
