package colors;

import android.graphics.Color;

public final class ColorUtils {
    /** The status bar colour of pages that set none of their own. */
    public static int getDefaultColor() {
        return Color.WHITE;
    }
}
