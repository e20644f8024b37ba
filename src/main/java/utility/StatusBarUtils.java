package utility;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styling: its color, light or dark icons, and whether content is laid out beneath it.
 */
public final class StatusBarUtils {

    public static int getStatusBarHeight(android.content.Context context) {
        return util.ViewUtils.getStatusBarHeight(context);
    }

    public static boolean isImmersiveSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isTranslucentSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    // A white bar with dark icons, the content laid out beneath it.
    public static void setup(Activity activity) {
        applyStatusBar(activity, Color.WHITE, true);
    }

    /**
     * Colors the status bar and lays the content out beneath it.
     */
    public static void applyStatusBar(Activity activity, int color, boolean lightStatusBar) {
        setStatusBarStyle(activity, color, lightStatusBar, true);
    }

    public static void setColor(Activity activity, int color, boolean lightStatusBar, boolean layoutBeneath) {
        setStatusBarStyle(activity, color, lightStatusBar, layoutBeneath);
    }

    /**
     * lightStatusBar asks for dark icons on a light bar (API 23 and up); layoutBeneath draws the content under the bar.
     */
    public static void setStatusBarStyle(Activity activity, int color, boolean lightStatusBar, boolean layoutBeneath) {
        if (activity == null || !isImmersiveSupported()) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (layoutBeneath) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (lightStatusBar) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
    }
}
