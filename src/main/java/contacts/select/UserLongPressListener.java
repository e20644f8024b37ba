/*
 * Handles a long press on a user card by opening a dialog with one removal item, which
 * RemoveUserListener answers.
 */
package contacts.select;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import account.AccountData.UserItem;

import dialog.DialogBuilder;

public final class UserLongPressListener implements View.OnLongClickListener {
    public final UserListAdapter.UserPresenter presenter;
    public UserLongPressListener(UserListAdapter.UserPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final boolean onLongClick(View v) {
        UserListAdapter.UserPresenter presenter = this.presenter;
        UserItem user = this.presenter.user;
        Object result = PatchProxy.applyOneRefs(user, presenter, UserListAdapter.UserPresenter.class, "9");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Index 0 cannot be removed: returning false leaves the press unconsumed and shows no
        // dialog.
        if (user.mUserIndex == 0) {
            return false;
        }
        DialogBuilder builder = new DialogBuilder(presenter.getActivity());
        builder.addItem(new DialogBuilder.Item(2131771809, -1, 2131102389));
        // Passes the user captured now, so the dialog acts on the pressed entry even if the
        // presenter is rebound.
        builder.setOnClickListener(new RemoveUserListener(presenter, user));
        builder.show();
        return true;
    }
}
