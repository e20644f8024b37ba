/*
 * Supplies fixed pixel sizes for a host view: padding, border width, spacing and height are dp
 * constants converted to pixels, and text size is read from a dimension resource; no result
 * depends on the node passed in.
 */
package bradera;

import app.base2.DimensionUtils;

import com.velbeno.gifshow.bradera.KrnDynamicHostView;

public final class BradeRaDimens {
    public static int[] getPadding(KrnDynamicHostView node) {
        return new int[]{DimensionUtils.dip2px(8.0f), 0, DimensionUtils.dip2px(8.0f), 0};
    }

    public static int getBorderWidth(KrnDynamicHostView node) {
        return DimensionUtils.dip2px(1.0f);
    }

    public static int getSpacing(KrnDynamicHostView node) {
        return DimensionUtils.dip2px(6.0f);
    }

    public static int getHeight(KrnDynamicHostView node) {
        return DimensionUtils.dip2px(20.0f);
    }

    public static int getTextSize(KrnDynamicHostView node) {
        return DimensionUtils.getDimensionPixelSize(2131166899);
    }
}
