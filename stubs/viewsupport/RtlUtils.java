// Stand-in for the Material library's layout-direction helper (outside code that can't be had here).
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class RtlUtils {
    private RtlUtils() {
    }

    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
