/*
 * Makes the tapped user the only selected one in the host's list, then asks the host to refresh.
 */
package contacts.select;

import android.view.View;

import com.kwai.robust.PatchProxy;

import java.util.Iterator;

import account.AccountData.UserItem;

public final class UserSelectListener implements View.OnClickListener {
    public final UserListAdapter.UserPresenter presenter;
    public UserSelectListener(UserListAdapter.UserPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final void onClick(View view) {
        UserListAdapter.UserPresenter presenter = this.presenter;
        // An already selected user leaves the list unchanged and triggers no refresh.
        if (!PatchProxy.applyVoid(presenter, UserListAdapter.UserPresenter.class, "5") && !presenter.user.isSelected) {
            UserItem item;
            for (Iterator iterator = presenter.adapter.userHost.getUsers().iterator(); iterator.hasNext(); ) {
                item = (UserItem) iterator.next();
                // An entry equal to the presenter's user sets that user true, and all others are
                // set false; if nothing matches, no user stays selected.
                if (presenter.user.equals(item)) {
                    presenter.user.isSelected = true;
                } else {
                    item.isSelected = false;
                }
            }

            presenter.adapter.userHost.refresh();
        }

    }
}
