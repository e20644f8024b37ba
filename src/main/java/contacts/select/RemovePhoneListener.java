/*
 * Carries out the removal chosen in the phone long-press dialog, but only while NetworkUtils2
 * reports a connection.
 */
package contacts.select;

import android.content.DialogInterface;

import account.AccountData.PhoneItem;

import toast.ToastUtils;

import util.NetworkUtils2;

public final class RemovePhoneListener implements DialogInterface.OnClickListener {
    public final PhoneListAdapter.PhonePresenter presenter;
    public RemovePhoneListener(PhoneListAdapter.PhonePresenter presenter, PhoneItem phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    /**
     * Captured when the dialog is built, so the phone removed is the one that was long-pressed.
     */
    public final PhoneItem phone;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PhoneListAdapter.PhonePresenter presenter = this.presenter;
        PhoneItem phone = this.phone;
        // the item id added by the long-press dialog
        if (which == 2131771809) {
            // When offline, a toast is shown and nothing is removed; when online, the host removes
            // the phone and the slide view is closed.
            if (!NetworkUtils2.isNetworkConnected(presenter.getContext())) {
                ToastUtils.show(2131821824, 2131769383);
            } else {
                presenter.adapter.phoneHost.removePhone(phone);
                presenter.slideView.reset(false);
            }
        }

    }
}
