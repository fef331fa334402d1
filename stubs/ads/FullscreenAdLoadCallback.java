// Stand-in for the ad SDK's full-screen ad load callback (ad SDK can't be had here).
package ads;

public abstract class FullscreenAdLoadCallback {
    public void onAdLoaded(FullscreenAd ad) {
    }

    public void onAdFailedToLoad(String error) {
    }
}
