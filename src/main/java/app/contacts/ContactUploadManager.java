/*
 * Turns a contacts summary into an encrypted upload payload and resolves contact names.
 * encryptContacts reuses the cached key only if one exists and was cached for the user now signed
 * in. Otherwise it runs fetchEncryptKey, whose success hook (KeyStoreConsumer) stores the key and
 * user id and whose error hook (ClearKeyOnError) wipes them, then encrypts through
 * BuildAddressBookMapFunction. encryptAddressBook serializes the protobuf address book, falls back
 * to removeInvalidItems when serialization throws, and returns the IV and ciphertext as a
 * two-entry map. The name methods delegate to the ContactNameManager taken from ServiceLocator.
 */
package app.contacts;

import addressbook.AddressBook;
import addressbook.ContactItem;

import net.sydalor.ApiResponse2;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.QUserContactName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.ContactsEmptyException;
import com.velbeno.gifshow.helper.ContactsCountHelper;
import com.velbeno.retrofit.model.KwaiException;

import app.log.ContactLogger;

import contacts.ContactNameManager;
import contacts.ContactNameSubscriber;

import app.contacts2.ContactsSummary;

import codec2.Cipher2;
import codec2.Decryptor;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.model9.SerializedKey;

import retrofit2.http.Tag;

import leia.LeiaResponse;
import response.ResponseMapper;

import plugin3.ServiceLocator;

import scheduler.AppSchedulers;

import appcontext.AppContextHolder;
import util.text2.StringUtils;

public class ContactUploadManager {
    public volatile boolean refreshing;
    /**
     * userId and key are set together by KeyStoreConsumer and cleared together by ClearKeyOnError;
     * volatile makes each write visible to whichever thread later runs encryptContacts.
     */
    public volatile String userId;
    public volatile String key;

    /**
     * Synchronous lookup: it returns whatever the ContactNameManager gives for this contact,
     * without checking whether the contact map has loaded.
     */
    public String resolveContactName(QUserContactName me) {
        // Each method first offers its arguments to PatchProxy; any result other than the
        // PatchProxyResult.class sentinel is returned in place of the body below.
        Object result = PatchProxy.applyOneRefs(me, this, ContactUploadManager.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        ContactNameManager contactNameManager = (ContactNameManager) ServiceLocator.get(453169592);

        return contactNameManager.getContactName(me);
    }

    public final Observable<SerializedKey> fetchEncryptKey(@Tag RequestTiming timing) {
        Object result = PatchProxy.applyOneRefs(timing, this, ContactUploadManager.class, "9");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        // The key request is stubbed: it always fails with an error response.
        ApiResponse2 response = new ApiResponse2<>(new SerializedKey(), 109, "\u5f02\u5e38", null, 0L, 0L);
        // Operators run in chain order: ResponseMapper unwraps the response, KeyStoreConsumer
        // caches the key on success, ClearKeyOnError wipes key and user id on failure, and
        // everything downstream, such as the encrypt flatMap, runs on AppSchedulers.async.
        return Observable.<LeiaResponse<SerializedKey>>error(new KwaiException(response)).map(new ResponseMapper<>()).doOnNext(new KeyStoreConsumer(this))
                .doOnError(new ClearKeyOnError(this)).observeOn(AppSchedulers.async);
    }

    /**
     * Emits the contact's name at once if the manager's contact map is already loaded. Otherwise a
     * ContactNameSubscriber is subscribed on AppSchedulers.async and the name is delivered on
     * AppSchedulers.main.
     */
    public Observable<String> resolveContactNameAsync(QUserContactName contactName) {
        Object result = PatchProxy.applyOneRefs(contactName, this, ContactUploadManager.class, "4");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }

        ContactNameManager contactNameManager = (ContactNameManager) ServiceLocator.get(453169592);

        // The manager's own patch hook for its async lookup is applied here on the manager, so a
        // patched result replaces both branches below.
        Object managerResult = PatchProxy.applyOneRefs(contactName, contactNameManager, ContactNameManager.class, "4");
        if (managerResult != PatchProxyResult.class) {
            return (Observable) managerResult;
        }
        if (contactNameManager.contactMapLoaded) {
            return Observable.just(contactNameManager.getContactName(contactName));
        }
        return Observable.create(new ContactNameSubscriber(contactNameManager, contactName))
                .subscribeOn(AppSchedulers.async).observeOn(AppSchedulers.main);
    }


    /**
     * Emits a map with the entries "iv2" and "e2". On the cached-key branch encryptAddressBook
     * runs eagerly, so a null summary throws from this call instead of arriving as an Rx error.
     */
    public Observable<Map<String, String>> encryptContacts(@Tag RequestTiming timing, final ContactsSummary contacts) throws ContactsEmptyException {
        Object result = PatchProxy.applyTwoRefs(timing, contacts, this, ContactUploadManager.class, "2");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }

        // A cached key is reused only when all three checks pass: key is non-null, userId is
        // non-empty, and userId equals the current user's id. Example: a key cached for user A
        // while user B is signed in fails the last check, so a new key is fetched.
        if (this.key == null || StringUtils.isEmpty(this.userId) || !this.userId.equals(QCurrentUser.ME.getId())) {
            return fetchEncryptKey(timing).flatMap(new BuildAddressBookMapFunction(this, contacts));
        }
        return Observable.just(encryptAddressBook(this.key, contacts));
    }


    /**
     * Records the contact count, serializes the address book and encrypts it under the decoded key
     * with a fresh IV. "iv2" holds the IV from Cipher2.newIv and "e2" holds the ciphertext encoded
     * by Decryptor.encoder().
     */
    public static Map<String, String> encryptAddressBook(String key, ContactsSummary contacts) throws ContactsEmptyException {
        byte[] book;

        Object result = PatchProxy.applyTwoRefs(key, contacts, null, ContactUploadManager.class, "5");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }

        // A null summary records a count of zero and throws ContactsEmptyException before any key
        // or cipher work.
        if (contacts == null) {
            ContactsCountHelper.setCount(0);
            throw new ContactsEmptyException();
        }
        // The count is mContactNum only when the summary reports contact items; a summary without
        // items records 0, whatever mContactNum holds.
        if (contacts.hasContactItem()) {
            ContactsCountHelper.setCount(contacts.mContactNum);
        } else {
            ContactsCountHelper.setCount(0);
        }

        // The EMPTY sentinel is matched by identity and encrypted as a zero-length payload without
        // serializing; every other summary is serialized from mUserAddressBook.
        if (contacts != ContactsSummary.EMPTY) {
            try {

                book = MessageNano.toByteArray(contacts.mUserAddressBook);
            } catch (IllegalArgumentException illegalArgumentException) {
                // Serialization threw IllegalArgumentException, so the address book is filtered in
                // place by removeInvalidItems and serialized once more; a second failure
                // propagates to the caller.
                AddressBook addressBook = contacts.mUserAddressBook;

                book = MessageNano.toByteArray(removeInvalidItems(addressBook));
            }

        } else {
            book = "".getBytes();
        }
        // After a fallback this log already shows the filtered items, because removeInvalidItems
        // changed the summary's own address book.
        if (AppContextHolder.DEBUG) {
            ContactLogger.logInfo("upload contact result is " + contacts.mUserAddressBook);
        }
        HashMap<String, String> hashMap = new HashMap<>();
        // A new IV is generated on every call and returned under "iv2", so each payload carries
        // its own IV.
        String iv2 = Cipher2.newIv();
        hashMap.put("iv2", iv2);

        // The stored key is text; it is decoded to raw key bytes before encryption.
        byte[] privateKey = Decryptor.decoder().decode(key);

        byte[] cipher = Cipher2.encrypt(privateKey, iv2, book);

        String base64 = Decryptor.encoder().encode(cipher);

        hashMap.put("e2", base64);
        return hashMap;
    }

    // Drops the contact items that fail to serialize.
    private static AddressBook removeInvalidItems(AddressBook book) {
        Object result = PatchProxy.applyOneRefs(book, null, ContactUploadManager.class, "10");
        if (result != PatchProxyResult.class) {
            return (AddressBook) result;
        }
        // A null book or a null items array is returned unchanged.
        if (book == null || book.items == null) {
            return book;
        }

        // Items are probed one at a time with getSerializedSize. Any exception, including one from
        // a null entry, drops that item, and order is kept. Example: items [a, b, c] where b
        // throws yields [a, c].
        ArrayList<ContactItem> buf = new ArrayList<ContactItem>();
        for (int i = 0; i < book.items.length; i++) {
            final ContactItem pair = book.items[i];
            try {
                pair.getSerializedSize();
                buf.add(pair);
            } catch (Exception e) {
                continue;
            }
        }
        // Replaces the items array on the passed book itself, so the caller's address book is
        // modified, and returns that same object.
        book.items = buf.toArray(new ContactItem[0]);
        return book;
    }
}
