package app.kxb;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * Listener for a download's start, progress, completion, error and cancellation.
 */
@kotlin.e_2
public interface DownloadCallback {
    void onCanceled();

    void onComplete(@NotNull File file);

    void onError(@NotNull Throwable throwable);

    void onProgress(long downloadedBytes, long totalBytes);

    void onStart();
}
