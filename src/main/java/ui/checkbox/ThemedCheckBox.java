/*
 * Check box that can center its box graphic when it has no text, and can tint that graphic from
 * the Material theme. The constructor reads an explicit tint and two flags from styled attributes.
 * onAttachedToWindow applies the theme tint only when asked and when no tint is set yet. onDraw
 * shifts the canvas and the touch hotspot so the graphic sits in the middle.
 */
package ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;

import viewsupport.StyledAttributes;
import viewsupport.RtlUtils;

import resolvers.ColorStateListResolver;

import colors.ThemeColors;

import overlay.ThemeOverlayWrapper;

import app.resources.StyleableIds;

import xyz.syvino.fakfak.R;

public class ThemedCheckBox extends AppCompatCheckBox {
    /**
     * Rows pair by index with the colors built in getMaterialThemeColorsTintList. Each row fixes
     * both enabled and checked, so exactly one row matches any state.
     */
    public static final int[][] STATE_LISTS = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public ColorStateList tintList;
    public boolean useThemeColors;
    public boolean centerIfNoText;

    public ThemedCheckBox(Context app_context, AttributeSet attributes) {
        super(
                ThemeOverlayWrapper.wrap(app_context, attributes, R.attr.checkboxStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_CheckBox),
                attributes,
                R.attr.checkboxStyle);

        Context context = getContext();

        TypedArray array =
                StyledAttributes.obtain(
                        context,
                        attributes,
                        StyleableIds.checkBox,
                        R.attr.checkboxStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_CheckBox);

        // Index 0 is an explicit tint and is set here when present. The null check in
        // onAttachedToWindow then leaves it in place instead of replacing it with the theme tint.
        if(array.hasValue(0))
            CompoundButtonCompat.setButtonTintList(this,
                    ColorStateListResolver.resolve(context, array, 0));

        // Index 2 defaults to false and index 1 to true, so a box with neither attribute centers
        // its graphic but keeps the default tint.
        useThemeColors = array.getBoolean(2, false);
        centerIfNoText =
                array.getBoolean(1, true);
        array.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if(useThemeColors && CompoundButtonCompat.getButtonTintList(this) == null)
            setUseMaterialThemeColors(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Without text, draw the button drawable centered in the view
        if (centerIfNoText && TextUtils.isEmpty(getText())) {
            Drawable drawable = CompoundButtonCompat.getButtonDrawable(this);

            if(drawable != null) {
                // This offset moves the graphic from the start edge to the middle. A 100 px wide
                // view with a 48 px graphic gives (100 - 48) / 2 = 26, and odd gaps round down.
                int center_h =
                        (getWidth() - drawable.getIntrinsicWidth()) / 2;

                // In RTL the graphic sits at the right edge, so the same offset is applied
                // leftward.
                if(RtlUtils.isLayoutRtl(this)) center_h *= -1;

                // Saving before the translate and restoring after super.onDraw keeps the shift
                // from affecting anything drawn later on this canvas.
                int save =
                        canvas.save();

                canvas.translate(center_h, 0);
                super.onDraw(canvas);
                canvas.restoreToCount(save);

                // The hotspot moves by the same offset so touch feedback lines up with where the
                // graphic was drawn, not with its unshifted bounds.
                if(getBackground() != null) {
                    Rect bounds = drawable.getBounds();
                    DrawableCompat.setHotspotBounds(getBackground(),
                            bounds.left + center_h,
                            bounds.top,
                            bounds.right + center_h,
                            bounds.bottom);
                }

                // Returning here skips the plain super.onDraw below, which would draw the graphic
                // a second time.
                return;
            }
        }

        super.onDraw(canvas);
    }

    public void setUseMaterialThemeColors(boolean use) {
        useThemeColors = use;
        // Turning this off sets the tint to null, which also drops a tint that came from the
        // constructor's index 0.
        CompoundButtonCompat.setButtonTintList(this, use ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if(tintList == null) {
            int[] colors = new int[STATE_LISTS.length];
            int color_activated =
                    ThemeColors.resolve(this, R.attr.colorControlActivated);
            int color_surface =
                    ThemeColors.resolve(this, R.attr.colorSurface);
            int color_on_surface =
                    ThemeColors.resolve(this, R.attr.colorOnSurface);

            // Index 0 (enabled, checked) uses weight 1 toward colorControlActivated. Index 1 uses
            // 0.54 toward colorOnSurface, and both disabled rows share 0.38.
            colors[0] =
                    ThemeColors.blend(color_surface, color_activated, 1);
            colors[1] =
                    ThemeColors.blend(color_surface, color_on_surface, 0.54f);
            colors[2] =
                    ThemeColors.blend(color_surface, color_on_surface, 0.38f);
            colors[3] =
                    ThemeColors.blend(color_surface, color_on_surface, 0.38f);

            tintList = new ColorStateList(STATE_LISTS, colors);
        }

        return tintList;
    }

    public void setCenterIfNoTextEnabled(boolean enabled) {
        centerIfNoText = enabled;
    }
}
