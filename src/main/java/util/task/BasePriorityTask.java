/*
 * Base for tasks that carry an integer priority, 5 by default. run() hands off to the subclass's
 * execute().
 */
package util.task;

import android.annotation.TargetApi;

import com.kwai.robust.PatchProxy;

/**
 * 优先级任务抽象类
 */

@TargetApi(9)
public abstract class BasePriorityTask implements PriorityTask {
  
  public int priority;

  public BasePriorityTask() {
    this(5);
  }

  public BasePriorityTask(int priority) {
    // When PatchProxy reports that it handled the call, the assignment is skipped.
    if (PatchProxy.applyVoidInt(BasePriorityTask.class, "1", this, priority)) {
      return;
    }
    this.priority = priority;
  }

  @Override
  public void run() {
    if (PatchProxy.applyVoid(this, BasePriorityTask.class, "2")) {
      return;
    }
    execute();
  }

  public abstract void execute();

  @Override
  public int compareTo(Object t) {
    // Higher priority sorts first. With this at 8 and the other at 3 the result is -5, so this
    // task orders ahead.
    return ((BasePriorityTask) t).priority - this.priority;
  }
}
