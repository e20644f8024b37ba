/*
 * Contract for starting a download with a listener and receiving its failure codes and status
 * changes.
 */
package app.download6;

public interface DownloadTask2 {
    int download(DownloadParams downloadParams, DownloadListener downloadListener);

    void onFailed(int code);

    void onStatusChanged(int status);
}
