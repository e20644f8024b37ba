/*
 * Action that resets the uploader's refreshing flag to false when run; it changes nothing else.
 */
package app.contacts;

import io.reactivex.functions.Action;

public final class ClearRefreshingTask implements Action {

    public final ContactUploadManager uploader;

    public ClearRefreshingTask(ContactUploadManager uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void run() {
        uploader.refreshing = false;
    }
}
