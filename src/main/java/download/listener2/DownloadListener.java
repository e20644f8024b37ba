package download.listener2;

/** Base type of the download event listeners. */
public interface DownloadListener {
}
