// Stand-in for the ad SDK's ad listener base type (ad SDK can't be had here).
package app.admodel;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(String error) {
    }
}
