package contextutils;

import android.app.Activity;
import android.content.Context;

import activityutil.ContextActivityFinder;

public final class ActivityUtils {
    /** The activity behind a context, through any wrappers; null when there is none. */
    public static Activity getActivity(Context context) {
        return ContextActivityFinder.findActivity(context);
    }
}
