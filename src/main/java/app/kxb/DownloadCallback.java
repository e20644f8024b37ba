/*
 * Receives a download's events: start, progress as downloaded and total byte counts, the finished
 * file, an error, or cancellation.
 */
package app.kxb;

import kotlin.Metadata;

import java.io.File;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface DownloadCallback {
    void onCanceled();

    void onComplete(@NotNull File file);

    void onError(@NotNull Throwable throwable);

    void onProgress(long downloadedBytes, long totalBytes);

    void onStart();
}
