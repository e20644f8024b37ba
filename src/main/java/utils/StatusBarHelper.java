package utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarHelper {
    /** The status bar colour can be set from API 21 on, its icons darkened from API 23 on. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Colours the status bar; flags are added to the window's system UI visibility. */
    public static void setColor(Activity activity, int flags, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | flags);
    }

    /** Colours the status bar as setColor does, with dark icons where lightStatusBar asks for them (API 23 on). */
    public static void setStatusBar(Activity activity, int flags, int color, boolean lightStatusBar) {
        setColor(activity, lightStatusBar && isSupported() ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags, color);
    }
}
