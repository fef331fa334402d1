// Stand-in for the Material library's compound-button drawable helper (outside code that can't be had here).
package compound;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

public final class CompoundButtonDrawables {
    private CompoundButtonDrawables() {
    }

    public static Drawable getButtonDrawable(CompoundButton button) {
        return CompoundButtonCompat.getButtonDrawable(button);
    }
}
