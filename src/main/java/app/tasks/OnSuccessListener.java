package app.tasks;

/** A successful listener for a listening task. */
public interface OnSuccessListener<TResult> {
    /**
     * Called when the task succeeds.
     * @param result Returns the result.
     */
    public void onSuccess(TResult result);
}
