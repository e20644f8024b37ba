/*
 * Focus listener that shows the phone clear button, animated, only while the watched view has
 * focus and the phone input holds text.
 */
package app.login.ui;

import android.view.View;

import util.text2.StringUtils;
import util.ViewUtils;

public final class InputFocusListener implements View.OnFocusChangeListener {
    public final LoginPhonePresenter owner;
    public InputFocusListener(LoginPhonePresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Both views are null-checked; if either is missing the focus change is ignored.
        if (this.owner.phoneInput != null && this.owner.clearPhoneButton != null) {
            ViewUtils.setVisibilityAnimated(this.owner.clearPhoneButton,
                    (hasFocus && !StringUtils.isEmpty(this.owner.phoneInput.getText()) ? View.VISIBLE : View.GONE), true);
        }
    }
}
