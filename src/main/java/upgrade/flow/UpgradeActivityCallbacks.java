/*
 * Ties an UpgradeManager to the activity lifecycle. When any activity resumes, the manager
 * resumes; when an activity pauses, the manager pauses only if that activity is the manager's
 * currentActivity. Every other callback is left empty.
 */
package upgrade.flow;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.kwai.robust.PatchProxy;

import com.velbeno.upgrade.impl.UpgradeManager;

public class UpgradeActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final UpgradeManager manager;

    public UpgradeActivityCallbacks(UpgradeManager manager) {
        this.manager = manager;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume is not filtered by activity. When switching from one activity to another, resume
        // is called for the incoming activity after the outgoing activity's pause.
        if (!PatchProxy.applyVoidOneRefs(activity, this, UpgradeActivityCallbacks.class, "1")) {
            this.manager.resume();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (!PatchProxy.applyVoidOneRefs(activity, this, UpgradeActivityCallbacks.class, "2")) {
            UpgradeManager upgradeManager = this.manager;
            // Checking identity against currentActivity means a pause from any other activity
            // leaves the manager running.
            if (upgradeManager.currentActivity == activity) {
                upgradeManager.pause();
            }
        }
    }
}
