/*
 * Holds a serializable contact summary: a String-to-String map, an AddressBook and a contact
 * count. EMPTY is one shared instance built by the no-argument constructor, so its count is zero.
 */
package app.contacts2;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import addressbook.AddressBook;

public class ContactsSummary implements Serializable {
    public static final long serialVersionUID = 3499990179979182554L;
    public static final ContactsSummary EMPTY = new ContactsSummary();
    public Map<String, String> mPoneNameMap;
    public AddressBook mUserAddressBook;
    public int mContactNum;

    /**
     * Depends only on mContactNum, never on the size of mPoneNameMap.
     */
    public boolean hasContactItem() {
        return mContactNum > 0;
    }

    public ContactsSummary() {
        if (PatchProxy.applyVoid(this, ContactsSummary.class, "1")) {
            return;
        }
        mPoneNameMap = new HashMap<>();
    }

}
