package theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

/**
 * Colors a page passes by string, such as "#FF5000"; hasColor tells whether a string names one.
 */
public final class ThemeColors {
    public static final Companion companion = new Companion();

    /** The colour resource colorResId as the theme themeResId (0 for the context's own) resolves it. */
    public static int getColor(Context context, int colorResId, int themeResId) {
        return ContextCompat.getColor(ThemeContexts.wrapContext(context, themeResId), colorResId);
    }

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
