/*
 * Offers one static entry point per activity lifecycle event, each taking a listener, the activity
 * and, for creation and state saving, a bundle. Every method body is empty, so calling any of them
 * makes no call on the listener and has no effect.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

public final class ActivityLifecycleDispatcher {
    public static void dispatchActivityCreated(@NonNull ActivityLifecycleListener activityLifecycleListener, Activity activity, Bundle bundle) {
    }

    public static void dispatchActivityDestroyed(@NonNull ActivityLifecycleListener activityLifecycleListener, Activity activity) {
    }

    public static void dispatchActivityPaused(@NonNull ActivityLifecycleListener activityLifecycleListener, Activity activity) {
    }

    public static void dispatchActivityResumed(@NonNull ActivityLifecycleListener activityLifecycleListener, Activity activity) {
    }

    public static void dispatchActivitySaveInstanceState(@NonNull ActivityLifecycleListener activityLifecycleListener, @NonNull Activity activity, Bundle bundle) {
    }

    public static void dispatchActivityStarted(@NonNull ActivityLifecycleListener activityLifecycleListener, Activity activity) {
    }

    public static void dispatchActivityStopped(@NonNull ActivityLifecycleListener activityLifecycleListener, Activity activity) {
    }
}
