/*
 * Reports whether the current activity context's configuration is in night mode.
 */
package emotion.core;

import android.content.res.Configuration;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class DarkModeUtils {

    /**
     * 暗黑模式
     */
    public static boolean isNightMode() {
        Object proxyResult = PatchProxy.apply(null, DarkModeUtils.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        Configuration mConfiguration = ActivityContext.getInstance().getContext().getResources().getConfiguration();
        if (mConfiguration == null) {
            return false;
        }
        // Only the night bits are compared. For uiMode 0x21 the mask 0x30 leaves 0x20, which
        // equals UI_MODE_NIGHT_YES, so the result is true; UI_MODE_NIGHT_UNDEFINED also gives
        // false.
        return (mConfiguration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

}
