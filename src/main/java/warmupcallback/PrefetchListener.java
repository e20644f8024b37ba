package warmupcallback;

/**
 * Told when the resource under a key has been downloaded, with the file it was saved to.
 */
public interface PrefetchListener {
    void onDownloaded(String key, String filePath);
}
