/*
 * Contract for starting a download that returns an int id, and for cancelling a download by that
 * id.
 */
package app.download5;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Downloader {
    int download(@NotNull List<String> urls, @NotNull String savedFolder, @NotNull String savedFileName, @NotNull DownloadListener downloadListener, boolean immediate);

    void cancel(int id);
}
