package unit;

import android.content.res.Resources;

public final class UnitConverter {
    // dp to px with the screen's density.
    public static float convert(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
