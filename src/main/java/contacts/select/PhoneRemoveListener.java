/*
 * When a phone card's remove button is tapped, removes its phone through the host, then closes the
 * slide view.
 */
package contacts.select;

import android.view.View;

import com.kwai.robust.PatchProxy;

import account.AccountData.PhoneItem;

public final class PhoneRemoveListener implements View.OnClickListener {
    public final PhoneListAdapter.PhonePresenter presenter;
    public PhoneRemoveListener(PhoneListAdapter.PhonePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final void onClick(View view) {
        PhoneListAdapter.PhonePresenter presenter = this.presenter;
        PhoneItem phone = this.presenter.phone;
        // Nothing is removed if PatchProxy handles the call or the phone has index 0. Unlike the
        // dialog path, no network check is made.
        if (!PatchProxy.applyVoidOneRefs(phone, presenter, PhoneListAdapter.PhonePresenter.class, "8") && phone.mPhoneIndex != 0) {
            presenter.adapter.phoneHost.removePhone(phone);
            presenter.slideView.reset(false);
        }
    }
}
