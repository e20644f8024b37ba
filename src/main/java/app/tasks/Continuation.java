package app.tasks;

/**
 * Computes a continuation result from a task.
 */
public interface Continuation<TResult, TContinuationResult> {

    /**
     * @param task The current task.
     */
    public TContinuationResult run(Task<TResult> task) throws Exception;
}
