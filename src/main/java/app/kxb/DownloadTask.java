/*
 * Handle returned by Downloader.download, exposing only cancel().
 */
package app.kxb;

public interface DownloadTask {
    void cancel();
}
