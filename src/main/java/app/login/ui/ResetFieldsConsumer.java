/*
 * Rx consumer that resets both text fields and then switches which input area is shown according
 * to the emitted Boolean.
 */
package app.login.ui;

import android.view.View;

import app.rx.Consumer2;

/**
 * 清空账号密码，并切换输入区域
 */
public final class ResetFieldsConsumer implements Consumer2 {
    public final CaptchaLoginFragment owner;
    public ResetFieldsConsumer(CaptchaLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        boolean isSwitchToPhone = ((Boolean) obj).booleanValue();

        // Both fields are cleared before the switch, so the area that becomes visible always
        // starts empty.
        this.owner.passwordEditText.setText("");
        this.owner.captchaEditText.setText("");

        // True shows passwordInputLayout and hides the captcha container; false does the reverse.
        if (isSwitchToPhone) {
            this.owner.passwordInputLayout.setVisibility(View.VISIBLE);
            this.owner.captchaInputContainer.setVisibility(View.GONE);

            // An explicit requestFocus happens only when needFocus, which LoadingStateConsumer
            // sets from its items, is true; focusInput is called in either case with the shown
            // container and its field.
            if (this.owner.needFocus) {
                this.owner.passwordInputLayout.requestFocus();
            }

            this.owner.focusInput(this.owner.passwordInputLayout, this.owner.passwordEditText);
        } else {
            this.owner.passwordInputLayout.setVisibility(View.GONE);
            this.owner.captchaInputContainer.setVisibility(View.VISIBLE);

            if (this.owner.needFocus) {
                this.owner.captchaInputContainer.requestFocus();
            }

            this.owner.focusInput(this.owner.captchaInputContainer, this.owner.captchaEditText);
        }
    }
}
