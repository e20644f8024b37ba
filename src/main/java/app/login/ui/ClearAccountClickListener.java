/*
 * Click listener that clears the owner's captcha input by setting it to an empty string on every
 * click.
 */
package app.login.ui;

import android.view.View;

public final class ClearAccountClickListener implements View.OnClickListener {
    public final CaptchaLoginFragment owner;

    public ClearAccountClickListener(CaptchaLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.captchaEditText.setText("");
    }
}
