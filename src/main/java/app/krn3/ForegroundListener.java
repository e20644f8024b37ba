/*
 * Listens to activity lifecycle events from ActivityContext and passes the four per-activity
 * callbacks straight to ActivityDefaults. Foreground and background changes go to every
 * ForegroundCallback in ForegroundManager's callbacks, in iteration order. Each of those two
 * methods first lets PatchProxy handle the call, once for this listener and once for the manager;
 * a handled step ends the method or skips the loop.
 */
package app.krn3;

import android.app.Activity;
import android.os.Bundle;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;

import app.activity.ActivityDefaults;
import app.foreground.ForegroundCallback;
import app.foreground.ForegroundManager;

public class ForegroundListener implements ActivityContext.LifecycleListener {
    @Override
    public void onActivityResumed(Activity activity) {
        ActivityDefaults.onActivityResumed(this, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityDefaults.onActivityPaused(this, activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityDefaults.onActivityCreated(this, activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityDefaults.onActivityDestroyed(this, activity);
    }

    @Override
    public void onBackground() {
        // When PatchProxy reports the call handled, the manager is not touched at all.
        if (PatchProxy.applyVoid(this, ForegroundListener.class, "2")) {
            return;
        }
        ForegroundManager foregroundManager = ForegroundManager.getInstance();
        // A handled result here skips the callbacks; id "3" here and "2" in onForeground keep the
        // two manager hooks apart.
        if (!PatchProxy.applyVoid(foregroundManager, ForegroundManager.class, "3")) {
            // An exception from any callback ends the loop, so later callbacks are not notified.
            for (ForegroundCallback callback : foregroundManager.callbacks) {
                callback.onBackground();
            }
        }
    }

    @Override
    public void onForeground() {
        if (PatchProxy.applyVoid(this, ForegroundListener.class, "1")) {
            return;
        }
        ForegroundManager foregroundManager = ForegroundManager.getInstance();
        if (!PatchProxy.applyVoid(foregroundManager, ForegroundManager.class, "2")) {
            for (ForegroundCallback callback : foregroundManager.callbacks) {
                callback.onForeground();
            }
        }
    }
}
