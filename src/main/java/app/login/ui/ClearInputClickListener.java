/*
 * Click listener that empties the presenter's phone input field; a null phoneInput turns the click
 * into a no-op instead of an exception.
 */
package app.login.ui;

import android.view.View;

/**
 * 点击清空输入内容
 */
public final class ClearInputClickListener implements View.OnClickListener {
    public final LoginPhonePresenter owner;
    public ClearInputClickListener(LoginPhonePresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if (this.owner.phoneInput != null) {
            this.owner.phoneInput.setText("");
        }
    }
}
