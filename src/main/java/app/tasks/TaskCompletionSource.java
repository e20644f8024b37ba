/*
 * Completes its ElapsedTimeTask from the producer side: setException records the exception once
 * under the task's lock, wakes threads waiting on that lock and notifies listeners. Calls made
 * after the task is complete change nothing.
 */
package app.tasks;

import unnamed.ElapsedTimeTask;

public class TaskCompletionSource<TResult> {
    public final ElapsedTimeTask<TResult> task = new ElapsedTimeTask<>();

    public void setException(Exception exception) {
        ElapsedTimeTask<TResult> task = this.task;
        synchronized(task.lock) {
            if(!task.complete) {
                task.complete = true;
                task.exception = exception;
                task.lock.notifyAll();
                task.notifyListeners();
            }
        }
    }
}
