package app.tasks;

/** Completion listener that can be cancelled. */
public interface CancellableOnCompleteListener<TResult> {
    /** Provides a callback for task completion. */
    public void onComplete(Task<TResult> task);

    /** Cancels the callback. */
    public void cancel();
}
