package theme;

import android.graphics.Color;

/**
 * Colors a page passes by string, such as "#FF5000"; hasColor tells whether a string names one.
 */
public final class ThemeColors {
    public static final Companion companion = new Companion();

    public static final class Companion {
        public boolean hasColor(String color) {
            if (color == null || color.isEmpty()) {
                return false;
            }
            try {
                Color.parseColor(color);
                return true;
            } catch (IllegalArgumentException e) {
                return false;
            }
        }

        public String getColor(String color) {
            return color;
        }
    }
}
