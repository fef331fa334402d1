// Stand-in for the Material library's theme-overlay wrapper (outside code that can't be had here).
package overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayWrapper {
    /**
     * Only android:theme is read; MaterialThemeOverlay.wrap wraps by the materialThemeOverlay
     * attribute instead.
     */
    private static final int[] THEME = {android.R.attr.theme};

    private ThemeOverlayWrapper() {
    }

    /** Wraps the context in the theme overlay (android:theme) the view is given, if any. */
    public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(set, THEME, defStyleAttr, defStyleRes);
        int theme = array.getResourceId(0, 0);
        array.recycle();
        return theme == 0 ? context : new ContextThemeWrapper(context, theme);
    }
}
