/*
 * Callbacks that report one download's start, byte progress, completion with its paths,
 * cancellation or error, each keyed by the download id.
 */
package app.download5;

import org.jetbrains.annotations.NotNull;

public interface DownloadListener {
    void onStart(int id);

    void onProgress(int id, long soFarBytes, long totalBytes);

    void onCompleted(int id, @NotNull String destinationDir, @NotNull String fileName, @NotNull String targetFilePath);

    void onCanceled(int id);

    void onError(int id, @NotNull Throwable e);
}
