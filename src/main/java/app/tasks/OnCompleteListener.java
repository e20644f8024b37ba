package app.tasks;

/** Listener called with a completed task. */
public interface OnCompleteListener<TResult> {
    /**
     * @param task The completed task.
     */
    public void onComplete(Task<TResult> task);
}
