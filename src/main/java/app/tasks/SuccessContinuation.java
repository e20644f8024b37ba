package app.tasks;

/**
 * Maps a successful result to a follow-on task that yields TContinuationResult.
 */
public interface SuccessContinuation<TResult, TContinuationResult> {

    /**
     * Returns the continuation task for a result.
     * @param result The result of a completed task.
     */
    public Task<TContinuationResult> then(TResult result) throws Exception;
}
