/*
 * Callbacks a listener receives about a task: start, progress, readiness, success, error, failure,
 * cancel and finish.
 */
package app.task4;

import org.jetbrains.annotations.NotNull;

public interface TaskListener {
    void onStart();

    void onProgress(long progress);

    void onReady(boolean ready);

    public void onSuccess(@NotNull Object response);

    public void onError(@NotNull Throwable throwable);

    public void onFailure(@NotNull Throwable throwable);

    public void onCancel();

    public void onFinish();

}
