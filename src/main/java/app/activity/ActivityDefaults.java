package app.activity;

import android.app.Activity;
import android.os.Bundle;

import com.kwai.framework.activitycontext.ActivityContext;

/**
 * The default handling of the activity events, for lifecycle listeners that only care about
 * foreground and background: nothing is done.
 */
public final class ActivityDefaults {
    public static void onActivityCreated(ActivityContext.LifecycleListener listener, Activity activity, Bundle bundle) {
    }

    public static void onActivityResumed(ActivityContext.LifecycleListener listener, Activity activity) {
    }

    public static void onActivityPaused(ActivityContext.LifecycleListener listener, Activity activity) {
    }

    public static void onActivityDestroyed(ActivityContext.LifecycleListener listener, Activity activity) {
    }
}
