package app.theme;

import android.content.Context;
import android.provider.Settings;

import appcontext.AppContextHolder;
import emotion.core.DarkModeUtils;

/**
 * Which colour scheme the system asks for: night mode, and the accessibility high-contrast text.
 */
public final class ThemeState {

    public static boolean isDarkMode() {
        return DarkModeUtils.isNightMode();
    }

    public static boolean isHighContrast() {
        Context context = AppContextHolder.getAppContext();
        return Settings.Secure.getInt(context.getContentResolver(), "high_text_contrast_enabled", 0) == 1;
    }
}
