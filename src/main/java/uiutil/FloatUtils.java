package uiutil;

import app.base2.DisplayUtils;

import com.kwai.framework.activitycontext.ActivityContext;

/**
 * Whether the app is shown in a floating window.
 */
public final class FloatUtils {

    private FloatUtils() {
    }

    public static boolean isFloating() {
        // The activity in front is floating when it shares the screen (multi-window or freeform).
        return DisplayUtils.isInMultiWindow(ActivityContext.getInstance().getCurrentActivity());
    }
}
