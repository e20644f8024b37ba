/*
 * Completion listener for String tasks. It reads status, creation time and result when the task
 * completes, then calls ResultCallback on the supplied executor rather than on the completing
 * thread. Equality and hash depend only on the callback, so two dispatchers over the same callback
 * compare equal whatever their executors.
 */
package app.callback19;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.dva.work.OnCompleteListener;
import app.dva.work.Task;

import java.util.concurrent.Executor;

public class ExecutorDispatcher implements OnCompleteListener<String> {
  public ResultCallback callback;
  public Executor executor;

  public ExecutorDispatcher(Executor executor, ResultCallback callback) {
    if (PatchProxy.applyVoidTwoRefs(executor, callback, this, ExecutorDispatcher.class, "1")) return;
    this.executor = executor;
    this.callback = callback;
  }

  @Override
  public void onComplete(Task<String> task) {
    if (PatchProxy.applyVoidOneRefs(task, this, ExecutorDispatcher.class, "2")) return;
    // These values are captured on the completing thread; task.progress is only read later, inside
    // the runnable.
    final int status = task.getStatus();
    final long createdAt = task.getCreatedAt();
    final String result = task.getResult();
    executor.execute(new Runnable() {
      @Override
      public void run() {
        if (PatchProxy.applyVoid(this, getClass(), "1")) return;
        // A progress of 90 is reported with result code 10190
        if ((int) task.progress == 90)
          callback.notifyResult(createdAt, result, 10190);
        else callback.notifyResult(createdAt, result, status);
      }
    });
  }

  @Override
  public boolean equals(Object obj) {
    Object patchResult = PatchProxy.applyOneRefs(obj, this, ExecutorDispatcher.class, "3");
    if (patchResult != PatchProxyResult.class) return (Boolean) patchResult;
    if (this == obj) return true;
    if (obj != null && ExecutorDispatcher.class == obj.getClass())
      return ((ExecutorDispatcher) obj).callback.equals(callback);
    return false;
  }

  @Override
  public int hashCode() {
    Object patchResult = PatchProxy.apply(this, ExecutorDispatcher.class, "4");
    if (patchResult != PatchProxyResult.class) return ((Number) patchResult).intValue();
    return callback.hashCode();
  }
}
