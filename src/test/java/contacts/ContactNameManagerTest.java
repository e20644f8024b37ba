package contacts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import app.contacts.ContactUploadManager;

import com.kwai.framework.model.user.QUserContactName;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class ContactNameManagerTest {

    private static QUserContactName hash(String mobileHash) {
        QUserContactName name = new QUserContactName();
        name.mMobileHash = mobileHash;
        return name;
    }

    // A feed shows a user under the name saved for the user's mobile hash in the contacts map, found
    // again without a "+86" prefix, and only while the app may read the contacts. The first lookup
    // loads the saved map (off the main thread) and the map is read once.
    @Test
    public void aUsersContactNameComesFromTheSavedMapWhileContactsMayBeRead() {
        jp0.ContactPreferences.sPreferences.edit()
                .putString("user_contact_mobile_hash_map", "{\"h1\":\"Alice\"}").commit();
        ContactUploadManager uploads = ServiceLocator.get(1410975450);
        ContactNameManager names = ServiceLocator.get(453169592);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);

        QUserContactName first = hash("+86h1");
        assertEquals("", Observable.create(new ContactNameSubscriber(names, first)).blockingFirst());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        jp0.ContactPreferences.sPreferences.edit()
                .putString("user_contact_mobile_hash_map", "{\"h1\":\"Carol\"}").commit();
        assertEquals("Alice", uploads.resolveContactNameAsync(hash("+86h1")).blockingFirst());
        assertEquals("Alice", uploads.resolveContactName(first));
        assertEquals("", uploads.resolveContactName(hash("+86h2")));
    }
}
