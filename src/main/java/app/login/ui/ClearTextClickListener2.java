/*
 * Click listener that clears the owner's password field with an empty string each time, whatever
 * view fired it.
 */
package app.login.ui;

import android.view.View;

public final class ClearTextClickListener2 implements View.OnClickListener {
    public final CaptchaLoginFragment owner;

    public ClearTextClickListener2(CaptchaLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.passwordEditText.setText("");
    }
}
