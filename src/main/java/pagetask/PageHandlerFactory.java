/*
 * Builds the message handler for a TaskScheduler when invoked. Each call starts a new
 * HandlerThread named "PageThread" and binds a TaskMessageHandler to its looper, so messages sent
 * to that handler run on that background thread.
 */
package pagetask;

import android.os.HandlerThread;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.common.util.NullChecks;

import kotlin.jvm.functions.Function0;

public final class PageHandlerFactory implements Function0 {
    public final TaskScheduler owner;

    @Override
    public final Object invoke() {
        TaskScheduler owner = this.owner;
        Object o = PatchProxy.applyOneRefsWithListener(owner, null, TaskScheduler.class, "14");
        TaskScheduler.TaskMessageHandler handler;
        if (o != PatchProxyResult.class) {
            handler = (TaskScheduler.TaskMessageHandler) o;
        } else {
            NullChecks.checkNotNullParameter(owner, "this$0");
            HandlerThread thread = new HandlerThread("PageThread");
            // The thread has to be started before getLooper, which returns null for a thread that
            // has not started.
            thread.start();
            handler = new TaskScheduler.TaskMessageHandler(owner, thread.getLooper());
            PatchProxy.onMethodExit(TaskScheduler.class, "14");
        }
        return handler;
    }

    public PageHandlerFactory(TaskScheduler owner) {
        this.owner = owner;
    }
}
