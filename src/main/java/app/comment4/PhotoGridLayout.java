/*
 * Lays out a grid of fixed-width items across the screen. The usable width is the screen width
 * minus a side margin on each side. The column count is how many items fit with the configured
 * spacing between them, and the gap spreads the leftover width evenly between the columns.
 */
package app.comment4;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.DimensionUtils;
import grid.GridConfig;
import util.ViewUtils;

public final class PhotoGridLayout {

    /**
     * Fixed item width in pixels, read from a dimension resource.
     */
    public static final int itemWidth = DimensionUtils.getDimensionPixelSize(2131165905);
    public static final int wideMargin = DimensionUtils.dpToPx(19.0f);

    public static final int narrowMargin = DimensionUtils.dpToPx(11.0f);

    public static int sideMargin(boolean justifyContent) {
        // justifyContent picks the 11 dp margin, otherwise the 19 dp one.
        return justifyContent ? narrowMargin : wideMargin;
    }

    public static int columnCount(Activity activity, boolean justifyContent) {
        Object apply = PatchProxy.applyObjectBoolean(PhotoGridLayout.class, "1", null, activity, justifyContent);
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }

        int screenWidth = ViewUtils.getScreenWidth(activity) - (sideMargin(justifyContent) * 2);
        // n items with n-1 spacings fit when n*(item+spacing) <= width+spacing, hence this
        // division; width 1000, item 300 and spacing 10 give 1010/310 = 3.
        return (screenWidth + GridConfig.spacing) / (itemWidth + GridConfig.spacing);
    }

    public static int columnGap(Activity activity, boolean justifyContent) {
        Object apply = PatchProxy.applyObjectBoolean(PhotoGridLayout.class, "2", null, activity, justifyContent);
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }

        int columns = columnCount(activity, justifyContent);
        int screenWidth = ViewUtils.getScreenWidth(activity) - (sideMargin(justifyContent) * 2);
        // One column or none leaves no gap to spread, and this keeps the divisor below from
        // reaching zero.
        if (columns <= 1) {
            return 0;
        }
        // Same example: (1000 - 900) / 2 = 50 pixels, never less than the configured spacing.
        return (screenWidth - (itemWidth * columns)) / (columns - 1);
    }

}
