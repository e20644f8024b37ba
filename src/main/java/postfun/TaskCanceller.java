package postfun;

import app.hybrid.PostPluginCall;

/** Cancels an upload task of the page by its id, through the post plugin. */
public final class TaskCanceller {
    public static final TaskCanceller INSTANCE = new TaskCanceller();

    private TaskCanceller() {
    }

    public void cancel(String taskId) {
        PostPluginCall.dispatch("cancelJsInjectUpload", taskId, null);
    }
}
