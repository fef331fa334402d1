// Stand-in for the ad SDK's internal overlay helpers (outside code that can't be had here).
package util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.WindowManager;

public final class OverlayUtils {
    private OverlayUtils() {
    }

    /** An overlay may be shown when the policy validator has a config. */
    public static boolean isOverlayAllowed(Context context, String validatorConfig) {
        return validatorConfig != null && !validatorConfig.isEmpty();
    }

    /** A full-window, see-through overlay that takes no focus or touches. */
    public static WindowManager.LayoutParams overlayLayoutParams() {
        return new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
    }
}
