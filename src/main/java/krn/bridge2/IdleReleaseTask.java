/*
 * Wraps one BundleContext and, when run, registers an idle handler that destroys it once the
 * running thread's message queue is idle. removeInstance posts it after a configured delay for
 * instances released with releaseV8LiteJit set.
 */
package krn.bridge2;

import android.os.Looper;
import android.os.MessageQueue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import reactinstance.BundleContext;
import reactinstance.BundleContextExt;

public final class IdleReleaseTask implements Runnable {
    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, IdleReleaseTask.class, "1")) {
            return;
        }
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public final boolean queueIdle() {
                Object result = PatchProxy.apply(this, getClass(), "1");
                if (result != PatchProxyResult.class) {
                    return (Boolean) result;
                }
                BundleContextExt.destroy(IdleReleaseTask.this.bundleContext);
                // Returning false drops the handler, so destroy runs only once.
                return false;
            }
        });
    }

    public IdleReleaseTask(BundleContext bundleContext) {
        this.bundleContext = bundleContext;
    }

    public final BundleContext bundleContext;
}
