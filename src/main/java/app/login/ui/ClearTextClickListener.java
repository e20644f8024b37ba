/*
 * Empties the captcha field of its CaptchaLoginPresenter on click; nothing happens if that field
 * is not bound.
 */
package app.login.ui;

import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {
    public final CaptchaLoginPresenter owner;

    @Override
    public final void onClick(View view) {
        EditText editText = this.owner.captchaEditText;
        if (editText != null) {
            editText.setText("");
        }
    }

    public ClearTextClickListener(CaptchaLoginPresenter handler) {
        this.owner = handler;
    }
}
