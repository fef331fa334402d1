// Stand-in for the Material library's styled-attribute reader (outside code that can't be had here).
package viewsupport;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyledAttributes {
    private StyledAttributes() {
    }

    /** Reads the given attributes from the layout, the default style attribute and the default style. */
    public static TypedArray obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr,
            int defStyleRes) {
        // No theme check; ThemeEnforcement.obtainStyledAttributes throws for incompatible themes.
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}
