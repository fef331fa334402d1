// Stand-in for the Material library's theme-color helper (outside code that can't be had here).
package colors;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;
import androidx.core.graphics.ColorUtils;

public final class ThemeColors {
    private ThemeColors() {
    }

    /** The color the view's theme gives the attribute. */
    public static int resolve(View view, int attr) {
        // A missing attribute gives 0 here, where MaterialColors.getColor throws.
        return ThemeUtils.getThemeAttrColor(view.getContext(), attr);
    }

    /** Draws overlay, its alpha scaled by overlayAlpha, over background. */
    public static int blend(int background, int overlay, float overlayAlpha) {
        int alpha = Math.round(Color.alpha(overlay) * overlayAlpha);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, alpha), background);
    }
}
