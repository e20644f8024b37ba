/*
 * User version of RemovePhoneListener: it acts on the removal item of the user long-press dialog.
 * It removes the user through the adapter's userHost only when the network is reported connected.
 */
package contacts.select;

import android.content.DialogInterface;

import account.AccountData.UserItem;

import toast.ToastUtils;

import util.NetworkUtils2;

public final class RemoveUserListener implements DialogInterface.OnClickListener {
    public final UserListAdapter.UserPresenter presenter;
    public RemoveUserListener(UserListAdapter.UserPresenter presenter,UserItem user) {
        this.presenter = presenter;
        this.user = user;
    }
    /**
     * The user that was long-pressed when the dialog was built; later rebinding of the presenter
     * does not change it.
     */
    public final UserItem user;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UserListAdapter.UserPresenter presenter = this.presenter;
        UserItem user = this.user;
        // only the item id added by the long-press dialog removes the user
        if (which != 2131771809) {
            return;
        }

        // Without a connection only a toast is shown; otherwise the user is removed and the card's
        // slide view is closed.
        if (!NetworkUtils2.isNetworkConnected(presenter.getContext())) {
            ToastUtils.show(2131821824, 2131769383);
        } else {
            presenter.adapter.userHost.removeUser(user);
            presenter.slideView.reset(false);
        }

    }
}
