package display;

import android.content.res.Resources;

/**
 * Converts between pixels and density-independent pixels with the system display density.
 */
public final class DisplayUtils {

    public static float pxToDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
