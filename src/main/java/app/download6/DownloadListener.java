/*
 * Callbacks through which a download reports its start, its progress and how it ended.
 */
package app.download6;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface DownloadListener {
    void error(@NotNull Throwable throwable);

    void onProgress(long current, long total);

    void onSuccess(@NotNull File file);

    void onCancel();
    void start();
}
