package coversize;

import com.kuaishou.android.model.mix.CoverMeta;

import app.base2.DisplayUtils;

/**
 * Size of a feed cover in the two-column grid: half the screen wide, height from the cover's aspect.
 */
public final class CoverSizeCalculator {
    public static final CoverSizeCalculator INSTANCE = new CoverSizeCalculator();

    public int getWidth(CoverMeta coverMeta) {
        return DisplayUtils.getDisplayMetrics().widthPixels / 2;
    }

    public int getHeight(CoverMeta coverMeta) {
        if (coverMeta == null || coverMeta.mWidth <= 0 || coverMeta.mHeight <= 0) {
            return getWidth(coverMeta);
        }
        return (int) ((long) getWidth(coverMeta) * coverMeta.mHeight / coverMeta.mWidth);
    }
}
