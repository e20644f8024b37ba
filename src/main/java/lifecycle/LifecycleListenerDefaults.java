package lifecycle;

import android.app.Activity;
import android.os.Bundle;

import com.kwai.framework.activitycontext.ActivityContext;

/**
 * The default bodies of the activity callbacks of ActivityContext.LifecycleListener: a listener that only
 * wants foreground and background changes does nothing on them.
 */
public final class LifecycleListenerDefaults {

    private LifecycleListenerDefaults() {
    }

    public static void onActivityCreated(ActivityContext.LifecycleListener listener, Activity activity, Bundle bundle) {
    }

    public static void onActivityResumed(ActivityContext.LifecycleListener listener, Activity activity) {
    }

    public static void onActivityPaused(ActivityContext.LifecycleListener listener, Activity activity) {
    }

    public static void onActivityDestroyed(ActivityContext.LifecycleListener listener, Activity activity) {
    }
}
