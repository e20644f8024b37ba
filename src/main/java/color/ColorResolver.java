/*
 * Static helpers that turn color resource ids into ARGB ints for a Context. The list text color
 * picks its day or night resource through ColorUtils before the lookup.
 */
package color;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.kwai.ksquan.R;

import theme.ColorUtils;

public class ColorResolver {
    public static int getListTextColor(Context context) {
        return getColor(context, ColorUtils.resolveDayNight(R.color.list_text_color, R.color.list_text_color_night));
    }

    public static int getTextColor(Context context) {
        return getColor(context, R.color.ll_primary);
    }

    public static int getDarkTextColor(Context context) {
        return getColor(context, R.color.text_color_dark_60);
    }

    public static int getColor(Context context, int colorId) {
        // A null context yields 0, a fully transparent color, instead of failing inside
        // ContextCompat.
        if (context == null) {
            return 0;
        }
        return ContextCompat.getColor(context, colorId);
    }
}
