/*
 * Lets the PhoneListAdapter listeners remove a phone, read all phones and request a redraw.
 */
package contacts.select;

import java.util.List;

import account.AccountData.PhoneItem;

public interface PhoneListHost {
    void removePhone(PhoneItem phone);

    List<PhoneItem> getPhones();

    void refresh();
}
