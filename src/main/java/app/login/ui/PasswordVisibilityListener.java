/*
 * Switches the reset-password field between visible and masked text when the switch changes, then
 * keeps the cursor at the end of any entered password.
 */
package app.login.ui;

import android.text.InputType;
import android.widget.CompoundButton;
import android.widget.EditText;

import util.text2.StringUtils;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final ResetPasswordPresenter owner;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ResetPasswordPresenter svc = this.owner;
        // Both input types keep TYPE_CLASS_TEXT; only the variation flag changes, between visible
        // password and password.
        if (isChecked) {
            svc.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            svc.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // A non-empty password gets its cursor placed at its length, e.g. index 8 for eight
        // characters; an empty field is left alone.
        if (svc.passwordInput.getText() != null && !StringUtils.isEmpty(svc.passwordInput.getText().toString())) {
            EditText editText = svc.passwordInput;
            editText.setSelection(StringUtils.getText(editText).length());
        }
    }

    public PasswordVisibilityListener(ResetPasswordPresenter dialog) {
        this.owner = dialog;
    }
}
