/*
 * Records a trace mark for the activity lifecycle callbacks it overrides and, inside activities
 * that are FragmentActivity, for fragment lifecycle callbacks, naming each mark as class canonical
 * name, underscore, callback name. register() adds only the activity callbacks. When a
 * FragmentActivity is created, traceActivity attaches the shared fragment callbacks to its
 * fragment manager and records the activity in a weak set; on its destruction, it detaches them
 * and forgets the activity. unregister() removes the activity callbacks and detaches the fragment
 * callbacks from every activity still in the set. Both callback objects forward into traceActivity
 * or traceFragment, which build the name and call markTrace.
 */
package lifecycle4;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kwai.performance.fluency.trace.monitor.TraceMonitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import appcontext.AppContextHolder;

public final class ActivityLifecycleTracker implements Tracker2 {
    /**
     * Activities whose fragment managers currently hold fragmentCallbacks. The weak keys mean an
     * entry does not stop its activity from being garbage collected, and a collected activity
     * drops out of the set on its own.
     */
    private final Set<FragmentActivity> fragmentActivities = Collections.newSetFromMap(new WeakHashMap<FragmentActivity, Boolean>());

    @NotNull
    public final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentDestroyed(@NotNull FragmentManager fm, @NotNull Fragment f) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(f, "f");
            ActivityLifecycleTracker.this.traceFragment(f, "onFragmentDestroyed");
        }

        @Override
        public void onFragmentPaused(@NotNull FragmentManager fm, @NotNull Fragment f) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(f, "f");
            ActivityLifecycleTracker.this.traceFragment(f, "onFragmentPaused");
        }

        @Override
        public void onFragmentResumed(@NotNull FragmentManager fm, @NotNull Fragment f) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(f, "f");
            ActivityLifecycleTracker.this.traceFragment(f, "onFragmentResumed");
        }

        @Override
        public void onFragmentStarted(@NotNull FragmentManager fm, @NotNull Fragment f) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(f, "f");
            ActivityLifecycleTracker.this.traceFragment(f, "onFragmentStarted");
        }

        @Override
        public void onFragmentStopped(@NotNull FragmentManager fm, @NotNull Fragment f) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(f, "f");
            ActivityLifecycleTracker.this.traceFragment(f, "onFragmentStopped");
        }

        @Override
        public void onFragmentViewDestroyed(@NotNull FragmentManager fm, @NotNull Fragment f) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(f, "f");
            ActivityLifecycleTracker.this.traceFragment(f, "onFragmentViewDestroyed");
        }

        @Override
        public void onFragmentActivityCreated(@NotNull FragmentManager fm, @NotNull Fragment f, @Nullable Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(f, "f");
            ActivityLifecycleTracker.this.traceFragment(f, "onFragmentActivityCreated");
        }

        @Override
        public void onFragmentAttached(@NotNull FragmentManager fm, @NotNull Fragment f, @NotNull Context context) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(f, "f");
            Intrinsics.checkNotNullParameter(context, "context");
            ActivityLifecycleTracker.this.traceFragment(f, "onFragmentAttached");
        }

        @Override
        public void onFragmentCreated(@NotNull FragmentManager fm, @NotNull Fragment f, @Nullable Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(f, "f");
            ActivityLifecycleTracker.this.traceFragment(f, "onFragmentCreated");
        }

        // The pre-attach callback fires before the attach callback, so for a new fragment the
        // onFragmentPreAttached mark comes before the onFragmentAttached mark.
        @Override
        public void onFragmentPreAttached(@NotNull FragmentManager fm, @NotNull Fragment f, @NotNull Context context) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(f, "f");
            Intrinsics.checkNotNullParameter(context, "context");
            ActivityLifecycleTracker.this.traceFragment(f, "onFragmentPreAttached");
        }

        @Override
        public void onFragmentPreCreated(@NotNull FragmentManager fm, @NotNull Fragment f, @Nullable Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(f, "f");
            ActivityLifecycleTracker.this.traceFragment(f, "onFragmentPreCreated");
        }

        @Override
        public void onFragmentSaveInstanceState(@NotNull FragmentManager fm, @NotNull Fragment f, @NotNull Bundle outState) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(f, "f");
            Intrinsics.checkNotNullParameter(outState, "outState");
            ActivityLifecycleTracker.this.traceFragment(f, "onFragmentSaveInstanceState");
        }

        @Override
        public void onFragmentViewCreated(@NotNull FragmentManager fm, @NotNull Fragment f, @NotNull View v, @Nullable Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(f, "f");
            Intrinsics.checkNotNullParameter(v, "v");
            ActivityLifecycleTracker.this.traceFragment(f, "onFragmentViewCreated");
        }
    };

    @NotNull
    public final Application.ActivityLifecycleCallbacks activityCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityDestroyed(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            ActivityLifecycleTracker.this.traceActivity(activity, "onActivityDestroyed");
        }

        @Override
        public void onActivityPaused(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            ActivityLifecycleTracker.this.traceActivity(activity, "onActivityPaused");
        }

        @Override
        public void onActivityResumed(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            ActivityLifecycleTracker.this.traceActivity(activity, "onActivityResumed");
        }

        @Override
        public void onActivityStarted(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            ActivityLifecycleTracker.this.traceActivity(activity, "onActivityStarted");
        }

        @Override
        public void onActivityStopped(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            ActivityLifecycleTracker.this.traceActivity(activity, "onActivityStopped");
        }

        @Override
        public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            ActivityLifecycleTracker.this.traceActivity(activity, "onActivityCreated");
        }

        @Override
        public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(outState, "outState");
            ActivityLifecycleTracker.this.traceActivity(activity, "onActivitySaveInstanceState");
        }
    };

    /**
     * Begin and end are called back to back, so each mark records a point in time under the given
     * name rather than timing any work.
     */
    public final void markTrace(String name) {
        TraceMonitor.customMarkBegin(name);
        TraceMonitor.customMarkEnd();
    }

    @Override
    public void unregister(long timeout) {
        AppContextHolder.getApplication().unregisterActivityLifecycleCallbacks(this.activityCallbacks);
        for (FragmentActivity fragmentActivity : this.fragmentActivities) {
            fragmentActivity.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this.fragmentCallbacks);
        }
        this.fragmentActivities.clear();
    }

    @Override
    public void logInfo(@NotNull String info, boolean white) {
        Intrinsics.checkNotNullParameter(info, "info");
    }

    @Override
    public void register(long timeout) {
        AppContextHolder.getApplication().registerActivityLifecycleCallbacks(this.activityCallbacks);
    }

    @NotNull
    public String name() {
        return "ActivityLifecycleTraceTracker";
    }

    /**
     * For a fragment of class a.b.HomeFragment being resumed, the mark is
     * a.b.HomeFragment_onFragmentResumed. Anonymous and local classes have no canonical name, so
     * their mark is just _onFragmentResumed.
     */
    public final void traceFragment(Fragment fragment, String action) {
        StringBuilder sb = new StringBuilder();
        String canonicalName = fragment.getClass().getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "";
        }
        sb.append(canonicalName);
        sb.append('_');
        sb.append(action);
        markTrace(sb.toString());
    }

    public final void traceActivity(Activity activity, String action) {
        // Fragment callbacks live for as long as the hosting activity does, or until unregister.
        if (activity instanceof FragmentActivity) {
            // Passing true also covers fragments nested inside other fragments of this activity,
            // not only those the activity's own manager holds.
            if (Intrinsics.areEqual(action, "onActivityCreated")) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(this.fragmentCallbacks, true);
                // Recorded so unregister() can reach this manager if the activity is still alive
                // at that point.
                this.fragmentActivities.add((FragmentActivity) activity);
            }
            if (Intrinsics.areEqual(action, "onActivityDestroyed")) {
                ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this.fragmentCallbacks);
                // Forgotten here so unregister() does not try to detach from a destroyed activity
                // a second time.
                this.fragmentActivities.remove(activity);
            }
        }
        // The mark is recorded for every activity, FragmentActivity or not, after any fragment
        // registration for the same callback.
        StringBuilder sb = new StringBuilder();
        String canonicalName = activity.getClass().getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "";
        }
        sb.append(canonicalName);
        sb.append('_');
        sb.append(action);
        markTrace(sb.toString());
    }
}
