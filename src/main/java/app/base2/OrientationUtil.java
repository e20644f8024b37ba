/*
 * Decides whether the UI is in landscape.
 */
package app.base2;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.kwai.framework.activitycontext.ActivityContext;

import appcontext.AppContextHolder;

public class OrientationUtil {

    public static boolean isLandscape() {
        final Activity activity = ActivityContext.getInstance().getCurrentActivity();
        final boolean splitInMultiWindow = DisplayUtils.isInMultiWindow(activity);
        // In multi-window mode the result comes from the current activity's compact-screen check
        // instead of the orientation.
        if (splitInMultiWindow) {
            return DisplayUtils.isCompactScreen(activity);
        }
        final Resources resources = AppContextHolder.getAppContext().getResources();
        // Missing resources or configuration yield false, not an exception.
        return resources != null
                && resources.getConfiguration() != null
                && resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
