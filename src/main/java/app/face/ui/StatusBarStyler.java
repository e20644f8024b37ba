package app.face.ui;

import android.content.pm.ActivityInfo;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window flags of the face pages.
 */
public class StatusBarStyler {
    public static void apply(Window window, boolean secure, boolean keepScreenOn, boolean forceLandscape, boolean showStatusBar) {
        if (window == null) {
            return;
        }
        if (secure) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (!showStatusBar) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (forceLandscape && window.getContext() instanceof android.app.Activity) {
            ((android.app.Activity) window.getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
