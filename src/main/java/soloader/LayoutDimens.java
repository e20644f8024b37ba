/*
 * Precomputes pixel sizes from fixed dp values, plus a ratio of screen width to design width.
 * Everything is computed once when the class initializes, so later screen changes are not
 * reflected.
 */
package soloader;

import app.base2.DimensionUtils;

public class LayoutDimens {
    public static final int DESIGN_WIDTH;
    public static final int TOOLBAR_HEIGHT;
    public static final int TAB_HEIGHT;
    public static final int DIALOG_TITLE_HEIGHT;
    public static final int BUTTON_HEIGHT;
    public static final int ICON_SIZE;
    public static final int ICON_SIZE_LARGE;
    public static final int ICON_MARGIN;
    public static float scaleRatio;
    // Screen width ratio to the design width, capped at 1
    public static float clampedScaleRatio;

    static {
        DESIGN_WIDTH = DimensionUtils.dip2px(414.0f);
        TOOLBAR_HEIGHT = DimensionUtils.dip2px(40.0f);
        TAB_HEIGHT = DimensionUtils.dip2px(36.0f);
        DIALOG_TITLE_HEIGHT = DimensionUtils.dip2px(48.0f);
        BUTTON_HEIGHT = DimensionUtils.dip2px(44.0f);
        ICON_SIZE = DimensionUtils.dip2px(32.0f);
        ICON_SIZE_LARGE = DimensionUtils.dip2px(32.0f);
        ICON_MARGIN = DimensionUtils.dip2px(16.0f);
        // For example, a 1080 px screen over a 1242 px DESIGN_WIDTH gives about 0.87, which is
        // kept as is; a 1440 px screen gives about 1.16, which clampedScaleRatio caps at 1.
        scaleRatio = DimensionUtils.getScreenWidth() / (float)LayoutDimens.DESIGN_WIDTH;
        clampedScaleRatio = ((LayoutDimens.scaleRatio > 1.0f) ? 1.0f : LayoutDimens.scaleRatio);
    }
}
