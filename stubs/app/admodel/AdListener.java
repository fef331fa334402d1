// Stand-in for the ad SDK's ad event listener base type (outside code that can't be had here).
package app.admodel;

public abstract class AdListener {
    /** Called when an ad has loaded. */
    public void onAdLoaded() {
    }
}
