// Stand-in for the ad SDK's internal logger (outside code that can't be had here).
package app.ads;

import android.util.Log;

public final class AdLogger {
    public static final String TAG = "Ads";

    private AdLogger() {
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }
}
