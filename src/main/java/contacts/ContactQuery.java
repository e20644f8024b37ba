package contacts;

import android.database.Cursor;
import android.provider.ContactsContract;

import appcontext.AppContextHolder;

import java.util.regex.Pattern;

/** Reads the phone numbers of the contacts; numbers are matched by their local part. */
public final class ContactQuery {
    public static final Pattern PHONE_PATTERN = Pattern.compile("\\d{7,11}$");

    public static final String PHONE_KEY = "ks_contact_phone";

    public static Cursor queryContacts() {
        return AppContextHolder.getAppContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{"data1", "has_phone_number"}, null, null, null);
    }
}
