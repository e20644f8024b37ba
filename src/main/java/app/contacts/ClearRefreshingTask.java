package app.contacts;

/**
 * Sets the uploader's shared volatile refreshing flag back to false when run.
 */
public final class ClearRefreshingTask implements km3.a_2 {

    public final ContactUploadManager uploader;

    public ClearRefreshingTask(ContactUploadManager uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void run() {
        uploader.refreshing = false;
    }
}
