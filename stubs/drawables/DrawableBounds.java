// Stand-in for the Material library's drawable-bounds helper (outside code that can't be had here).
package drawables;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableBounds {
    private DrawableBounds() {
    }

    /** Sets the area the drawable's touch feedback (e.g. a ripple) is drawn in. */
    public static void applyBounds(Drawable drawable, int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(drawable, left, top, right, bottom);
    }
}
