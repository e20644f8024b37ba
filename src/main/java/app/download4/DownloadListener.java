/*
 * Callback contract for a download named by id: progress in bytes so far against total bytes,
 * cancellation, completion with a local file path, or failure with the error and two nullable
 * URLs.
 */
package app.download4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DownloadListener {
    void onCancel(@NotNull String id, @NotNull String downloadUrl);

    void onCompleted(@NotNull String id, @NotNull String path, @NotNull String downloadUrl);

    void onFailed(@NotNull String id, @NotNull Throwable e, @Nullable String fallbackUrl, @Nullable String downloadUrl);

    void onProgress(@NotNull String id, long soFarBytes, long totalBytes);
}
