/*
 * When a user card's remove button is tapped, removes its user through userHost, then closes the
 * slide view.
 */
package contacts.select;

import android.view.View;

import com.kwai.robust.PatchProxy;

import account.AccountData.UserItem;

public final class UserRemoveListener implements View.OnClickListener {
    public final UserListAdapter.UserPresenter presenter;
    public UserRemoveListener(UserListAdapter.UserPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final void onClick(View view) {
        UserListAdapter.UserPresenter presenter = this.presenter;
        UserItem user = this.presenter.user;
        // Nothing happens if PatchProxy handles the call or the user has index 0. Unlike the
        // dialog path, no network check is made.
        if (!PatchProxy.applyVoidOneRefs(user, presenter, UserListAdapter.UserPresenter.class, "8") && user.mUserIndex != 0) {
            presenter.adapter.userHost.removeUser(user);
            presenter.slideView.reset(false);
        }

    }

}
