/*
 * Focus listener that shows the owner's captcha clear icon, animated, only while the watched view
 * has focus and the captcha field holds text; otherwise the icon is GONE.
 */
package app.login.ui;

import android.text.TextUtils;
import android.view.View;

import util.ViewUtils;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final CaptchaLoginFragment owner;
    public PasswordFocusListener(CaptchaLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        ViewUtils.setVisibilityAnimated(this.owner.captchaClearIcon,
                hasFocus && !TextUtils.isEmpty(this.owner.captchaEditText.getText()) ? View.VISIBLE : View.GONE, true);
    }
}
