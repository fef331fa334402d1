// Stand-in for the ad SDK's full-screen content callback (ad SDK can't be had here).
package ads;

public abstract class FullscreenContentCallback {
    public void onAdShowed() {
    }

    public void onAdDismissed() {
    }
}
