/*
 * Robolectric tests for ThemedCheckBox: how its button tint is chosen from layout attributes and
 * the theme, and how it centres the button, with the touch hotspot, when it has no text. Boxes are
 * built from attribute sets, laid out in an activity, and drawn onto a recording canvas.
 */
package ui.checkbox;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.CompoundButtonCompat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.AttributeSetBuilder;
import org.robolectric.shadows.ShadowLooper;

import xyz.syvino.fakfak.R;

@RunWith(RobolectricTestRunner.class)
public class ThemedCheckBoxTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Makes the box from the attribute/value pairs and attaches it, 100 x 50 px. */
    private ThemedCheckBox attach(Object... attrs) {
        AttributeSetBuilder set = Robolectric.buildAttributeSet();
        // Arguments come in pairs of attribute id and string value.
        for (int i = 0; i < attrs.length; i += 2) {
            set.addAttribute((Integer) attrs[i], (String) attrs[i + 1]);
        }
        ThemedCheckBox box = new ThemedCheckBox(activity, set.build());
        activity.setContentView(box, new FrameLayout.LayoutParams(100, 50));
        // Idling the main looper runs the pending layout pass, so the box has its 100 x 50 size
        // before a test draws it.
        ShadowLooper.idleMainLooper();
        return box;
    }

    /** The x offsets of the canvas translations made while drawing. */
    private static List<Float> draw(View view) {
        List<Float> dx = new ArrayList<>();
        // The subclass records each translate x and still calls super, so drawing goes on
        // unchanged; the tests read the first entry as the button's offset.
        view.draw(new Canvas() {
            @Override
            public void translate(float x, float y) {
                dx.add(x);
                super.translate(x, y);
            }
        });
        return dx;
    }

    private static int color(ThemedCheckBox box, int... state) {
        // getColorForState returns the fallback 0 when no state in the list matches.
        return CompoundButtonCompat.getButtonTintList(box).getColorForState(state, 0);
    }

    @Test
    public void tintFromLayoutIsKeptElseThemeColors() {
        ThemedCheckBox tinted = attach(R.attr.buttonTint, "#FF00FF00", R.attr.useMaterialThemeColors, "true");
        // An explicit buttonTint wins over useMaterialThemeColors, and with no attributes no tint
        // is set.
        assertEquals(0xFF00FF00, CompoundButtonCompat.getButtonTintList(tinted).getDefaultColor());

        assertNull(CompoundButtonCompat.getButtonTintList(attach()));

        ThemedCheckBox themed = attach(R.attr.useMaterialThemeColors, "true");
        int enabled = android.R.attr.state_enabled;
        int checked = android.R.attr.state_checked;
        // colorControlActivated of Theme.AppCompat; black on white at 0.54 and 0.38
        assertEquals(0xFF80CBC4, color(themed, enabled, checked));
        // Enabled alone gives the 0.54 grey, and any state without enabled gives the 0.38 grey.
        assertEquals(0xFF757575, color(themed, enabled));
        assertEquals(0xFF9E9E9E, color(themed, checked));
        assertEquals(0xFF9E9E9E, color(themed));

        themed.setUseMaterialThemeColors(false);
        // Switching the flag off clears the tint it had set.
        assertNull(CompoundButtonCompat.getButtonTintList(themed));
    }

    @Test
    public void buttonIsCentredWithoutText() {
        ThemedCheckBox box = attach();
        Rect hotspot = new Rect();
        // (100 - 32) / 2, and the background's hotspot moves with the button
        assertEquals(34f, draw(box).get(0), 0);
        box.getBackground().getHotspotBounds(hotspot);
        Rect button = CompoundButtonCompat.getButtonDrawable(box).getBounds();
        // The hotspot is shifted by the same 34 px as the button, so the touch feedback stays over
        // it.
        assertEquals(button.left + 34, hotspot.left);
        assertEquals(button.right + 34, hotspot.right);

        // the manifest has no supportsRtl, so RTL is switched on here
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        box.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // Under RTL the shift is mirrored to -34 and the hotspot moves left by the same amount.
        assertEquals(-34f, draw(box).get(0), 0);
        box.getBackground().getHotspotBounds(hotspot);
        assertEquals(button.left - 34, hotspot.left);
    }

    @Test
    public void drawsNormallyWithTextOrCentringOff() {
        ThemedCheckBox off = attach(R.attr.centerIfNoTextEnabled, "false");
        // With centring off, or with text, no 34 px translation happens.
        assertFalse(draw(off).contains(34f));

        ThemedCheckBox text = attach();
        text.setText("x");
        assertFalse(draw(text).contains(34f));
    }
}
