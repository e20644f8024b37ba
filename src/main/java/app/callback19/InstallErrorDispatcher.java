/*
 * Completion listener for String tasks. On the supplied executor, it reports the task's creation
 * time, result and status to InstallErrorCallback, plus an error code and the stack trace text of
 * task.exception. As in ExecutorDispatcher, equality and hash use only the callback.
 */
package app.callback19;

import android.util.Log;

import com.kwai.plugin.dva.install.error.PluginInstallException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.dva.work.OnCompleteListener;
import app.dva.work.Task;

import java.util.Objects;
import java.util.concurrent.Executor;

public class InstallErrorDispatcher implements OnCompleteListener<String> {
  public InstallErrorCallback callback;
  public Executor executor;

  public InstallErrorDispatcher(Executor executor, InstallErrorCallback callback) {
    if (PatchProxy.applyVoidTwoRefs(executor, callback, this, InstallErrorDispatcher.class, "1")) return;
    this.executor = executor;
    this.callback = callback;
  }

  @Override
  public void onComplete(Task<String> task) {
    if (PatchProxy.applyVoidOneRefs(task, this, InstallErrorDispatcher.class, "2")) return;
    // A null task fails here, before anything is scheduled on the executor.
    Objects.requireNonNull(task);
    final String result = task.getResult();
    executor.execute(new Runnable() {
      @Override
      public void run() {
        if (PatchProxy.applyVoid(this, getClass(), "1")) return;
        // Stays 0 unless the exception is a PluginInstallException, whose own code is then used.
        int code = 0;
        String msg;
        if (task.exception instanceof PluginInstallException)
          code = ((PluginInstallException) task.exception).getCode();
        msg = Log.getStackTraceString(task.exception);
        // Creation time, result and status are read here at run time on the executor thread, not
        // captured at completion as ExecutorDispatcher does.
        callback.notifyError(task.getCreatedAt(), task.getResult(), task.getStatus(), code, msg);
      }
    });
  }

  @Override
  public boolean equals(Object obj) {
    Object patchResult = PatchProxy.applyOneRefs(obj, this, InstallErrorDispatcher.class, "3");
    if (patchResult != PatchProxyResult.class) return (Boolean) patchResult;
    if (this == obj) return true;
    if (obj != null && InstallErrorDispatcher.class == obj.getClass())
      return ((InstallErrorDispatcher) obj).callback.equals(callback);
    return false;
  }

  @Override
  public int hashCode() {
    Object patchResult = PatchProxy.apply(this, InstallErrorDispatcher.class, "4");
    if (patchResult != PatchProxyResult.class) return ((Number) patchResult).intValue();
    return callback.hashCode();
  }
}
