package theme;

import android.content.Context;
import android.content.res.Configuration;

import appcontext.AppContextHolder;

/**
 * The theme the app shows: "dark" in night mode, else "light".
 */
public final class ThemeUtil {
    private ThemeUtil() {
    }

    public static String getCurrentTheme() {
        Context context = AppContextHolder.APP;
        if (context == null) {
            return "light";
        }
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light";
    }
}
