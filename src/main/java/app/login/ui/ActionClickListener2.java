/*
 * Click listener that sends every click to the owning presenter's country picker, whatever view
 * fired it.
 */
package app.login.ui;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    public final LoginPhonePresenter owner;
    public ActionClickListener2(LoginPhonePresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.openCountryPicker();
    }
}
