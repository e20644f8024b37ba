/*
 * Forwards activity lifecycle callbacks, including the pre and post hooks that Android 10 added,
 * to one FrameworkTracker. The pre/post started, resumed and destroyed hooks first run the
 * interface default and then the tracker method. The three created variants go straight to the
 * tracker. The plain started, resumed, paused, stopped, destroyed and save-state callbacks are
 * ignored. On Android versions before 10 the platform never calls the pre and post hooks, so only
 * onActivityCreated reaches the tracker. @Keep stops code shrinking from removing or renaming the
 * class.
 */
package com.kwai.performance.fluency.startup.monitor.tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class ActivityTrackLifecycleCallbacksAndroidQ implements Application.ActivityLifecycleCallbacks {
    /**
     * Set once in the constructor; every forwarded callback goes to this same tracker.
     */
    public final FrameworkTracker mTracker;

    public ActivityTrackLifecycleCallbacksAndroidQ(@NotNull FrameworkTracker frameworkTracker) {
        this.mTracker = frameworkTracker;
    }

    /**
     * The platform's default for these hooks does nothing, so only the tracker call has an effect.
     */
    public void onActivityPostDestroyed(@NotNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostDestroyed(activity);
        this.mTracker.onActivityPostDestroyed$com_kwai_performance_fluency_startup_monitor(activity);
    }

    public void onActivityPostResumed(@NotNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostResumed(activity);
        this.mTracker.onActivityPostResumed$com_kwai_performance_fluency_startup_monitor(activity);
    }

    public void onActivityPostStarted(@NotNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostStarted(activity);
        this.mTracker.onActivityPostStarted$com_kwai_performance_fluency_startup_monitor(activity);
    }

    public void onActivityPreResumed(@NotNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPreResumed(activity);
        this.mTracker.onActivityPreResumed$com_kwai_performance_fluency_startup_monitor(activity);
    }

    public void onActivityPreStarted(@NotNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPreStarted(activity);
        this.mTracker.onActivityPreStarted$com_kwai_performance_fluency_startup_monitor(activity);
    }

    /**
     * onActivityCreated is the only callback without a pre or post prefix that reaches the
     * tracker.
     */
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        this.mTracker.onActivityCreated$com_kwai_performance_fluency_startup_monitor(activity, bundle);
    }

    public void onActivityDestroyed(@NotNull Activity activity) {
    }

    public void onActivityPaused(@NotNull Activity activity) {
    }

    public void onActivityPostCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        this.mTracker.onActivityPostCreated$com_kwai_performance_fluency_startup_monitor(activity, bundle);
    }

    public void onActivityPreCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        this.mTracker.onActivityPreCreated$com_kwai_performance_fluency_startup_monitor(activity, bundle);
    }

    public void onActivityResumed(@NotNull Activity activity) {
    }

    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle) {
    }

    public void onActivityStarted(@NotNull Activity activity) {
    }

    public void onActivityStopped(@NotNull Activity activity) {
    }
}
