/*
 * Shows the captcha clear icon only while the captcha field has focus and contains text, and hides
 * it otherwise; if no captcha field is bound, focus changes do nothing.
 */
package app.login.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import util.ViewUtils;

public final class ClearIconFocusListener implements View.OnFocusChangeListener {
    public final CaptchaLoginPresenter owner;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CaptchaLoginPresenter svc = this.owner;
        EditText editText = svc.captchaEditText;
        if (editText != null) {
            ViewUtils.setVisibility(svc.clearIconView, (hasFocus && !TextUtils.isEmpty(editText.getText())) ? View.VISIBLE : View.GONE, true);
        }
    }

    public ClearIconFocusListener(CaptchaLoginPresenter handler) {
        this.owner = handler;
    }
}
