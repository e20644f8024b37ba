package app.tasks;

/** Listen for failed tasks. */
public interface OnFailureListener {

    /**
     * Called when the task fails.
     * @param exception What went wrong.
     */
    public void onFailure(Exception exception);
}
