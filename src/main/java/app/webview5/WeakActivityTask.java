/*
 * Runnable base that holds its activity weakly, so a queued task does not keep the activity alive.
 * It runs runTask only while the activity still exists and is not finishing, and exceptions from
 * runTask are printed, not rethrown.
 */
package app.webview5;

import android.app.Activity;

import com.kwai.robust.PatchProxy;

import java.lang.ref.WeakReference;

public abstract class WeakActivityTask<T extends Activity> implements Runnable {
    public WeakReference<T> activityRef;

    public abstract void runTask();

    public WeakActivityTask(T activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, WeakActivityTask.class, "1")) {
            return;
        }
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void run() {
        if (PatchProxy.applyVoid(this, WeakActivityTask.class, "2")) {
            return;
        }
        T activity = this.activityRef.get();
        if (!(activity == null || activity.isFinishing())) {
            try {
                runTask();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
