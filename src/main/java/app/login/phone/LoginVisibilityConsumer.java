/*
 * Shows or hides the confirm button of PhoneLoginPresenter as the emitted Boolean says, and
 * dismisses the presenter's popup on every emission.
 */
package app.login.phone;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class LoginVisibilityConsumer implements Consumer {
    public final PhoneLoginPresenter owner;

    public LoginVisibilityConsumer(PhoneLoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        PhoneLoginPresenter presenter = owner;
        Boolean value = (Boolean) object;
        // true hides the button; false shows it only when it is GONE, so an INVISIBLE button stays
        // as it is.
        if (presenter.confirmButton.getVisibility() == View.GONE && !value) {
            presenter.confirmButton.setVisibility(View.VISIBLE);
        } else if (value) {
            presenter.confirmButton.setVisibility(View.GONE);
        }
        // The popup is dismissed whether the value is true or false, whenever it is set.
        com.kwai.library.widget.popup.common.Popup popup = presenter.popup;
        if (popup != null) {
            popup.dismiss();
        }
    }
}
