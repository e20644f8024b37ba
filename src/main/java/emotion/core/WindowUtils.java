/*
 * Window helpers for an Activity: checking and setting the status bar's light-icon mode, detecting
 * multi-window mode, and a 100 dp thumbnail size converted to pixels once when the class loads.
 */
package emotion.core;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.ViewUtils;
import utils.StatusBarHelper;

public final class WindowUtils {

    /**
     * 判断当前 Activity 是否在多窗口模式
     */
    /** Whether the status bar's icons can be switched between light and dark (API 23 on). */
    public static boolean canChangeStatusBar(Activity activity) {
        // A null activity or window returns false before StatusBarHelper is consulted.
        return activity != null && activity.getWindow() != null && StatusBarHelper.isSupported();
    }

    /** Adds flags to the window's system UI visibility and shows dark icons on a light bar where lightStatusBar asks. */
    public static void setStatusBarMode(Activity activity, int flags, boolean lightStatusBar) {
        // Needs a non-null activity and window, which canChangeStatusBar tests.
        View decor = activity.getWindow().getDecorView();
        // The flags are only added to the current visibility and never cleared; the one exception
        // is the light-status-bar bit, which is set or removed to match lightStatusBar.
        int visibility = decor.getSystemUiVisibility() | flags;
        visibility = lightStatusBar ? visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(visibility);
    }

    public static boolean isInMultiWindow(Activity activity) {
        Object proxyResult = PatchProxy.applyOneRefs(activity, null, WindowUtils.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        } else if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        } else {
            try {
                // Any Throwable from the platform call is treated as not being in multi-window
                // mode.
                return activity.isInMultiWindowMode();
            } catch (Throwable th) {
                return false;
            }
        }
    }

    public static final float thumbnailSize;

    static {
        Object proxyResult = PatchProxy.applyFloat(AppResources.class, "2", null, 100.0F);
        // Computed once at class load, so the application context must be available by then. The
        // hook here is keyed on AppResources, not WindowUtils.
        thumbnailSize = proxyResult != PatchProxyResult.class
                ? ((Number) proxyResult).floatValue()
                : ViewUtils.dpToPx(AppResources.getAppContext(), 100f);
    }

}
