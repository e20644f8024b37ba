package upgrade.core;

/**
 * Downloads the new package of an upgrade.
 */
public interface UpgradeDownloader {

    /**
     * Hears how far the package download is and whether it ended with the package on disk.
     */
    interface Listener {
        void onProgress(int progress);

        void onDownloadFinished(boolean success);
    }
}
