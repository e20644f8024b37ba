/*
 * Lets callers hand a task to one of several execution strategies through a single dispatch
 * method.
 */
package app.dispatch;

import org.jetbrains.annotations.NotNull;

import app.task.Task;

public interface TaskDispatcher {
   void dispatch(@NotNull Task task);
}
