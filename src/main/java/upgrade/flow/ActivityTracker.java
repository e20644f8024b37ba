/*
 * Keeps a weak reference to the activity most recently created, started or resumed anywhere in the
 * application. It does this with lifecycle callbacks registered on the Application when the
 * tracker is constructed. The created, started and resumed callbacks route to setActivity, while
 * stopped, save-instance-state and destroyed route to clearActivity. clearActivity drops the
 * reference only when the activity it is given is the tracked one. getActivity hands back the
 * tracked activity only if it is still alive and is a FragmentActivity.
 */
package upgrade.flow;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

public class ActivityTracker implements ActivityProvider {
    /**
     * Held in a field so the same callbacks object stays the one registered with the Application.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * A weak reference, so the tracker never keeps an activity alive; null means no activity is
     * tracked.
     */
    public WeakReference<Activity> activityRef;

    public ActivityTracker(FragmentActivity activity) {
        if (!PatchProxy.applyVoidOneRefs(activity, this, ActivityTracker.class, "1")) {
            // Seeds the reference with the constructing activity so getActivity has an answer
            // before any callback fires.
            this.activityRef = new WeakReference<>(activity);
            this.lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {
                    if (!PatchProxy.applyVoidTwoRefs(activity, bundle, this, getClass(), "1")) {
                        ActivityTracker.this.setActivity(activity);
                    }
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    if (!PatchProxy.applyVoidOneRefs(activity, this, getClass(), "2")) {
                        ActivityTracker.this.setActivity(activity);
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    if (!PatchProxy.applyVoidOneRefs(activity, this, getClass(), "3")) {
                        ActivityTracker.this.setActivity(activity);
                    }
                }

                // Pausing does not clear the reference; an activity that is paused but still
                // visible stays tracked.
                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    if (!PatchProxy.applyVoidOneRefs(activity, this, getClass(), "4")) {
                        ActivityTracker.this.clearActivity(activity);
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                    if (!PatchProxy.applyVoidTwoRefs(activity, bundle, this, getClass(), "5")) {
                        // Saving instance state clears the reference, since the activity's
                        // fragment state is then saved and it can no longer take fragment
                        // transactions.
                        ActivityTracker.this.clearActivity(activity);
                    }
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (!PatchProxy.applyVoidOneRefs(activity, this, getClass(), "6")) {
                        ActivityTracker.this.clearActivity(activity);
                    }
                }
            };
            // These callbacks fire for every activity in the process, not only the one passed to
            // the constructor.
            AppContext.getApplication().registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        }
    }

    @Override
    public FragmentActivity getActivity() {
        Object apply = PatchProxy.apply(this, ActivityTracker.class, "4");
        if (apply != PatchProxyResult.class) {
            return (FragmentActivity) apply;
        }
        // Returns null when nothing is tracked, when the activity has been garbage collected, or
        // when it is a plain Activity rather than a FragmentActivity.
        if (this.activityRef == null) {
            return null;
        }
        Activity currentActivity = this.activityRef.get();
        if (currentActivity instanceof FragmentActivity) {
            return (FragmentActivity) currentActivity;
        }
        return null;
    }

    public void setActivity(Activity activity) {
        if (!PatchProxy.applyVoidOneRefs(activity, this, ActivityTracker.class, "2")) {
            // A new WeakReference is made only when a different activity arrives, so the created,
            // started and resumed calls for one activity reuse the same reference.
            if (this.activityRef == null || this.activityRef.get() != activity) {
                this.activityRef = new WeakReference<>(activity);
            }
        }
    }

    public void clearActivity(Activity activity) {
        if (!PatchProxy.applyVoidOneRefs(activity, this, ActivityTracker.class, "3")) {
            // Clears only when the stopping activity is the tracked one. For example, going from A
            // to B resumes B (now tracked) before A stops, so clearActivity(A) leaves B in place.
            if (this.activityRef != null && this.activityRef.get() == activity) {
                this.activityRef = null;
            }
        }
    }
}
