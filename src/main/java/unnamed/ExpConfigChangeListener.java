package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import app.tasks.Task;

/**
 * Reads the outcome of a complete task for Tasks.await.
 */
public final class ExpConfigChangeListener {

    public static <TResult> TResult getResultOrThrow(Task<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }
}
