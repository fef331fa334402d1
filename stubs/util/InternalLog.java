// Stand-in for the ad SDK's internal logger (outside code that can't be had here).
package util;

import android.util.Log;

public final class InternalLog {
    public static final String TAG = "Ads";

    private InternalLog() {
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
