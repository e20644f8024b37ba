/*
 * Takes a request and a callback and returns a DownloadTask handle.
 */
package app.kxb;

import org.jetbrains.annotations.NotNull;

public interface Downloader {
    @NotNull
    DownloadTask download(@NotNull DownloadRequest downloadRequest, @NotNull DownloadCallback downloadCallback);
}
