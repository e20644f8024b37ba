/*
 * Makes the tapped phone the only selected one in the host's list and asks the host to refresh.
 */
package contacts.select;

import android.view.View;

import com.kwai.robust.PatchProxy;

import java.util.Iterator;

import account.AccountData.PhoneItem;

public final class PhoneSelectListener implements View.OnClickListener {
    public final PhoneListAdapter.PhonePresenter presenter;
    public PhoneSelectListener(PhoneListAdapter.PhonePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final void onClick(View view) {
        PhoneListAdapter.PhonePresenter presenter = this.presenter;
        if (!PatchProxy.applyVoid(presenter, PhoneListAdapter.PhonePresenter.class, "5")) {
            // Tapping an already selected phone does nothing and skips the refresh.
            if (!presenter.phone.isSelected) {
                Iterator iterator = presenter.adapter.phoneHost.getPhones().iterator();

                while(iterator.hasNext()) {
                    PhoneItem phoneItem = (PhoneItem)iterator.next();
                    // Entries are matched by equals: the presenter's own item is set true and
                    // every other entry false. With A selected and B tapped, A becomes false and B
                    // true; if no entry matches, all end up false.
                    if (presenter.phone.equals(phoneItem)) {
                        presenter.phone.isSelected = true;
                    } else {
                        phoneItem.isSelected = false;
                    }
                }

                presenter.adapter.phoneHost.refresh();
            }

        }
    }
}
