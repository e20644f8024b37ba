/*
 * Success hook on the key request: it caches the returned key together with the current user's id,
 * which encryptContacts later compares to decide whether the cached key can be reused.
 */
package app.contacts;

import com.kwai.framework.model.user.QCurrentUser;

import app.model9.SerializedKey;

import io.reactivex.functions.Consumer;

public final class KeyStoreConsumer implements Consumer {

    public final ContactUploadManager uploader;

    public KeyStoreConsumer(ContactUploadManager uploader) {this.uploader = uploader;}

    @Override
    public final void accept(Object o) {
        uploader.key = ((SerializedKey) o).mKey;
        uploader.userId = QCurrentUser.ME.getId();
    }
}
