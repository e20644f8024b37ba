package app.common.util;

import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * Dark status bar icons on Flyme, which takes them from a flag in the window's meizuFlags.
 */
public final class StatusBarDarkModeUtils {

    private StatusBarDarkModeUtils() {
    }

    public static boolean setDarkMode(Window window, boolean dark) {
        if (window == null) {
            return false;
        }
        try {
            WindowManager.LayoutParams params = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(params);
            meizuFlags.setInt(params, dark ? value | bit : value & ~bit);
            window.setAttributes(params);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
