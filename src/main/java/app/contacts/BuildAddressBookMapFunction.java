package app.contacts;

import com.velbeno.gifshow.ContactsEmptyException;

import app.contacts2.ContactsSummary;

import hm3.t_2;

import app.rx.o_2;

public final class BuildAddressBookMapFunction implements o_2 {

    public final ContactUploadManager uploader;
    public final ContactsSummary contacts;

    public BuildAddressBookMapFunction(ContactUploadManager uploader, ContactsSummary contacts) {
        this.uploader = uploader;
        this.contacts = contacts;
    }

    /**
     * Ignores the emitted value and reads uploader.key instead, which KeyStoreConsumer stores
     * earlier in the same chain.
     */
    @Override
    public final Object apply(Object serializedKey) throws ContactsEmptyException {
        return t_2.just(ContactUploadManager.encryptAddressBook(uploader.key, contacts));
    }
}
