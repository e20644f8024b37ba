/*
 * Focus listener that shows or hides the owner's password clear icon as the watched view gains or
 * loses focus.
 */
package app.login.ui;

import android.text.TextUtils;
import android.view.View;

import util.ViewUtils;

/**
 * 控制输入按钮的显示
 */
public final class AccountFocusListener implements View.OnFocusChangeListener {
    public final CaptchaLoginFragment owner;
    public AccountFocusListener(CaptchaLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The icon is visible only when focus is gained and the password field holds text; losing
        // focus or empty text sets it to GONE.
        ViewUtils.setVisibilityAnimated(this.owner.passwordClearIcon,
                hasFocus && !TextUtils.isEmpty(this.owner.passwordEditText.getText()) ? View.VISIBLE : View.GONE, true);
    }
}
