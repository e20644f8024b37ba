/*
 * Computes comment panel heights in pixels from screen, display and window sizes; getPanelHeight
 * uses getWindowHeight, and both return a PatchProxy result instead when one is supplied.
 */
package app.comment5;

import android.app.Activity;
import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import device.DeviceTypeUtil;
import appcontext.AppContextHolder;
import util.ViewUtils;

public class CommentLayoutUtils {

    public static int getPanelHeight(Activity activity) {
        Object applyOneRefs = PatchProxy.applyOneRefs(activity, (Object) null, CommentLayoutUtils.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        // In multi-window mode, checked only from API 24, the panel is 70% of the activity's
        // screen height and the rules below are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity != null && activity.isInMultiWindowMode()) {
            return (int) (ViewUtils.getScreenHeight(activity) * 0.7);
        }
        int height = (int) (ViewUtils.getDisplayHeight(AppContextHolder.appContext) * 0.7);
        int windowHeight = 0;
        if (activity != null) {
            windowHeight = (int) (getWindowHeight(activity) * 0.5);
        }
        // Otherwise the larger value wins: display 2000 and window 2400 give 1400 against 1200, so
        // 1400.
        if (windowHeight <= height) {
            return height;
        }
        return windowHeight;
    }

    public static int getWindowHeight(Activity activity) {
        Object applyOneRefs = PatchProxy.applyOneRefs(activity, (Object) null, CommentLayoutUtils.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        int height = ViewUtils.getScreenHeight(activity);
        // On fold devices, folded uses the shorter side and unfolded the longer: 1080 by 2400
        // gives 1080 or 2400.
        if (!DeviceTypeUtil.isFoldDevice()) {
            return height;
        }
        int width = ViewUtils.getScreenWidth(activity);
        if (DeviceTypeUtil.isFolded()) {
            return Math.min(width, height);
        }
        return Math.max(width, height);
    }

}
