package util;

import android.graphics.Color;
import android.text.TextUtils;

public final class ColorUtils {
    public static boolean isValidColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        try {
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static int parseColor(String color) {
        return isValidColor(color) ? Color.parseColor(color) : Color.TRANSPARENT;
    }

    public static int withAlpha(int alpha, int color) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    /** The color, or the fallback where the color is unset (0). */
    public static int getColorOrDefault(int color, int defaultColor) {
        return color != 0 ? color : defaultColor;
    }
}
