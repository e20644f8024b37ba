package app.tasks;

/** Listener for task cancellation. */
public interface OnCanceledListener {
    /**
     * Called when the task is cancelled; no result or exception is passed.
     */
    public void onCanceled();
}
