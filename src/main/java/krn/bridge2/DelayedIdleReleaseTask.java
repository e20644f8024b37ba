/*
 * Wraps one BundleContext and, when run, defers its destruction until the running thread's message
 * queue next goes idle. removeInstance posts it 3000 ms after marking the instance pendingRelease.
 */
package krn.bridge2;

import android.os.Looper;
import android.os.MessageQueue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import reactinstance.BundleContext;
import reactinstance.BundleContextExt;

public final class DelayedIdleReleaseTask implements Runnable {
    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, DelayedIdleReleaseTask.class, "1")) {
            return;
        }
        // Looper.myQueue() needs a Looper on the thread running this task.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public final boolean queueIdle() {
                Object result = PatchProxy.apply(this, getClass(), "1");
                if (result != PatchProxyResult.class) {
                    return (Boolean) result;
                }
                BundleContextExt.destroy(DelayedIdleReleaseTask.this.bundleContext);
                // Returning false drops the handler, so destroy runs only once.
                return false;
            }
        });
    }

    public DelayedIdleReleaseTask(BundleContext bundleContext) {
        this.bundleContext = bundleContext;
    }

    public final BundleContext bundleContext;
}
