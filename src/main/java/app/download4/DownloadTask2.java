/*
 * Starts a download of a URL with an id, config, optional headers and a listener, and returns a
 * handle of type T that cancelTask takes.
 */
package app.download4;

import java.util.Map;

import config.DownloadConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DownloadTask2<T> {
    T startDownload(@NotNull String id, @NotNull DownloadConfig config, @NotNull String url,
            @Nullable Map<String, String> headers, @NotNull DownloadListener listener);

    void cancelTask(T id);
}
