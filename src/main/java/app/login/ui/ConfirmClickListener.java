/*
 * Click listener that, like ActionClickListener2, opens the owning presenter's country picker on
 * every click and ignores the clicked view.
 */
package app.login.ui;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final LoginPhonePresenter owner;
    public ConfirmClickListener(LoginPhonePresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.openCountryPicker();
    }
}
