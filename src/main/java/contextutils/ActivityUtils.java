package contextutils;

import android.app.Activity;
import android.content.Context;

import activityutil.ContextActivityFinder;

public final class ActivityUtils {
    /** The activity behind a context, through any wrappers; null when there is none. */
    public static Activity getActivity(Context context) {
        return ContextActivityFinder.findActivity(context);
    }

    /** True while the activity is in picture-in-picture mode, where the editor skips its animations. */
    public static boolean isSpecialMode(Activity activity) {
        return activity != null && activity.isInPictureInPictureMode();
    }
}
