/*
 * Its only reaction to setup finishing is one info log line; it changes no state.
 */
package core;

import ads.AdsInitCallback;
import ads.AdsLog;

/**
 * Told by the ads SDK when its setup, started by SplashScreenActivity, completes.
 */
public class AdsInitListener implements AdsInitCallback {
    @Override
    public void onInitComplete() {
        AdsLog.logInfo("Ads initialized");
    }
}
