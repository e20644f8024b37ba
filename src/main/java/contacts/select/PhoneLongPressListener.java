/*
 * Handles a long press on a phone card by offering a one-item removal dialog, whose choice
 * RemovePhoneListener handles.
 */
package contacts.select;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import account.AccountData.PhoneItem;

import dialog.DialogBuilder;

public final class PhoneLongPressListener implements View.OnLongClickListener {
    public final PhoneListAdapter.PhonePresenter presenter;
    public PhoneLongPressListener(PhoneListAdapter.PhonePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final boolean onLongClick(View v) {
        PhoneListAdapter.PhonePresenter presenter = this.presenter;
        PhoneItem phone = this.presenter.phone;
        // PatchProxy is checked under the presenter's class with key 9; a non-marker result is
        // returned as the consumed flag.
        Object result = PatchProxy.applyOneRefs(phone, presenter, PhoneListAdapter.PhonePresenter.class, "9");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Entry 0 cannot be removed, so the press is not consumed and no dialog appears.
        if (phone.mPhoneIndex == 0) {
            return false;
        }
        DialogBuilder builder = new DialogBuilder(presenter.getActivity());
        builder.addItem(new DialogBuilder.Item(2131771809, -1, 2131102389));
        // The listener keeps this phone rather than reading the presenter later, so a rebind does
        // not change which entry the dialog removes.
        builder.setOnClickListener(new RemovePhoneListener(presenter, phone));
        builder.show();
        return true;
    }
}
