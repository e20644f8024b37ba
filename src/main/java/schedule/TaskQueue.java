/*
 * Holds listeners in a mutable list returned by getTasks, and hasTasks reports whether that list
 * is non-empty.
 */
package schedule;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TaskQueue implements TaskQueueOwner {
  @NotNull
  public List<TaskListener> tasks;

  @Override
  @NotNull
  public List<TaskListener> getTasks() {
    return tasks;
  }

  public TaskQueue() {
    if (PatchProxy.applyVoid(this, TaskQueue.class, "2")) {
      return;
    }
    this.tasks = new ArrayList<>();
  }

  public final boolean hasTasks() {
    Object apply = PatchProxy.apply(this, TaskQueue.class, "1");
    if (apply != PatchProxyResult.class) {
      return ((Boolean) apply).booleanValue();
    }
    // False for a new queue; true once the list holds at least one listener.
    return !getTasks().isEmpty();
  }
}
