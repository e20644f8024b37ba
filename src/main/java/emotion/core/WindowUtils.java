package emotion.core;

import android.app.Activity;
import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.ViewUtils;

public final class WindowUtils {

    /**
     * 判断当前 Activity 是否在多窗口模式
     */
    public static boolean isInMultiWindow(Activity activity) {
        Object proxyResult = PatchProxy.applyOneRefs(activity, null, WindowUtils.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        } else if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        } else {
            try {
                // Any throwable from the framework call is reported as not in multi-window.
                return activity.isInMultiWindowMode();
            } catch (Throwable th) {
                return false;
            }
        }
    }

    public static final float thumbnailSize;

    static {
        // Evaluated when the class loads, so the app context must be set before WindowUtils is
        // first used. Default is 100dp in pixels, e.g. 300 at density 3.
        Object proxyResult = PatchProxy.applyFloat(AppResources.class, "2", null, 100.0F);
        thumbnailSize = proxyResult != PatchProxyResult.class
                ? ((Number) proxyResult).intValue()
                : ViewUtils.dpToPx(AppResources.getAppContext(), 100f);
    }

}
