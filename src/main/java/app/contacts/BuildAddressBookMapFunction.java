/*
 * Encrypts the contacts held by this function once a key has been fetched, as the flatMap step in
 * ContactUploadManager.encryptContacts. The emitted value is ignored; the key is read from the
 * uploader at apply time, after KeyStoreConsumer has stored it earlier in the same chain.
 */
package app.contacts;

import com.velbeno.gifshow.ContactsEmptyException;

import app.contacts2.ContactsSummary;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

public final class BuildAddressBookMapFunction implements Function {

    public final ContactUploadManager uploader;
    public final ContactsSummary contacts;

    public BuildAddressBookMapFunction(ContactUploadManager uploader, ContactsSummary contacts) {
        this.uploader = uploader;
        this.contacts = contacts;
    }

    @Override
    public final Object apply(Object serializedKey) throws ContactsEmptyException {
        return Observable.just(ContactUploadManager.encryptAddressBook(uploader.key, contacts));
    }
}
