// Stand-in for the Material library's color-state-list reader (outside code that can't be had here).
package resolvers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

public final class ColorStateListResolver {
    private ColorStateListResolver() {
    }

    /**
     * A color resource is loaded through AppCompatResources (so themed color lists resolve); a
     * plain color value is read from the array.
     */
    public static ColorStateList resolve(Context context, TypedArray attributes, int index) {
        int resourceId = attributes.getResourceId(index, 0);
        if (resourceId != 0) {
            ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
            if (value != null) {
                return value;
            }
        }
        return attributes.getColorStateList(index);
    }
}
