// Stand-in for the ad SDK's full-screen ad (ad SDK can't be had here): it loads at once, from no network, and shows as dismissed at once.
package ads;

import android.app.Activity;
import android.content.Context;

import adrequest.AdRequests;

public class FullscreenAd {
    public FullscreenContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdRequests request, FullscreenAdLoadCallback callback) {
        callback.onAdLoaded(new FullscreenAd());
    }

    public void setContentCallback(FullscreenContentCallback callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
        if (contentCallback != null) {
            contentCallback.onAdShowed();
            contentCallback.onAdDismissed();
        }
    }
}
