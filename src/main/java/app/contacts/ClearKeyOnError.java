/*
 * Error hook on the key request: it forgets both the cached key and the user it belonged to, so
 * the next encryptContacts call fetches a new key, then logs the failure.
 */
package app.contacts;

import app.log.ContactLogger;

import io.reactivex.functions.Consumer;

public final class ClearKeyOnError implements Consumer {

    public final ContactUploadManager uploader;

    public ClearKeyOnError(ContactUploadManager uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        uploader.key = null;
        uploader.userId = null;
        ContactLogger.logError("createRefreshKey error : ", throwable);
    }
}
