/*
 * Callback contract reporting a task's start, progress and messages, a failure as a Throwable, and
 * success with a LoginResponse.
 */
package app.callback11;

import model.LoginResponse;

public interface DownloadListener {
    void onError(Throwable th);

    void onMessage(String message);

    void onProgress(int progress);

    void onStart(String str);

    void onSuccess(LoginResponse loginResponse);
}
