/*
 * When the class is first initialized, registers one set of activity lifecycle callbacks on the
 * application held by AppContext. Every callback first lets PatchProxy take over and otherwise
 * only asserts its arguments are non-null. The exception is onActivityDestroyed: for an activity
 * present in activityTags, it runs the input-method leak fix and drops the entry. Because a static
 * initializer runs once per class, the callbacks are registered once.
 */
package app.ui.statusbar;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.albedor.AppContext;

import com.kwai.robust.PatchProxy;

import java.util.Map;
import java.util.WeakHashMap;

import app.album.core.InputMethodLeakFixer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker {
    public static final ActivityTracker instance = new ActivityTracker();
    /**
     * WeakHashMap holds its keys weakly, so a collected activity leaves the map even if
     * onActivityDestroyed never removes it; the map is not thread-safe by itself.
     */
    public static final Map<Activity, Object> activityTags = new WeakHashMap<>();

    static {
        // AppContext must already hold the application when this class is first touched, since the
        // registration runs inside the static initializer.
        AppContext.instance.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
                // A true result from the proxy means the call was handled, so the default body,
                // here just the null check, is skipped; every callback follows this pattern.
                if (PatchProxy.applyVoidTwoRefs(activity, bundle, this, getClass(), "7")) {
                    return;
                }
                Intrinsics.checkParameterIsNotNull(activity, "activity");
            }

            @Override
            public void onActivityStarted(@NotNull Activity activity) {
                if (PatchProxy.applyVoidOneRefs(activity, this, getClass(), "3")) {
                    return;
                }
                Intrinsics.checkParameterIsNotNull(activity, "activity");
            }

            @Override
            public void onActivityResumed(@NotNull Activity activity) {
                if (PatchProxy.applyVoidOneRefs(activity, this, getClass(), "2")) {
                    return;
                }
                Intrinsics.checkParameterIsNotNull(activity, "activity");
            }

            @Override
            public void onActivityPaused(@NotNull Activity activity) {
                if (PatchProxy.applyVoidOneRefs(activity, this, getClass(), "1")) {
                    return;
                }
                Intrinsics.checkParameterIsNotNull(activity, "activity");
            }

            @Override
            public void onActivityStopped(@NotNull Activity activity) {
                if (PatchProxy.applyVoidOneRefs(activity, this, getClass(), "6")) {
                    return;
                }
                Intrinsics.checkParameterIsNotNull(activity, "activity");
            }

            @Override
            public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle) {
                if (PatchProxy.applyVoidTwoRefs(activity, bundle, this, getClass(), "5")) {
                    return;
                }
                Intrinsics.checkParameterIsNotNull(activity, "activity");
                Intrinsics.checkParameterIsNotNull(bundle, "outState");
            }

            @Override
            public void onActivityDestroyed(@NotNull Activity activity) {
                if (PatchProxy.applyVoidOneRefs(activity, this, getClass(), "4")) {
                    return;
                }
                Intrinsics.checkParameterIsNotNull(activity, "activity");
                ActivityTracker tracker = ActivityTracker.instance;
                Map<Activity, Object> tags = ActivityTracker.activityTags;
                // Setting tags to null for an absent activity makes the next block run only for
                // activities that were put into the map; all others get no leak fix.
                if (!tags.containsKey(activity)) {
                    tags = null;
                }
                if (tags != null) {
                    InputMethodLeakFixer.fixInputMethodLeak(activity);
                    tags.remove(activity);
                }
            }
        });
    }
}
