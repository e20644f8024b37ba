/*
 * Switches the password field between visible and masked input when the checkbox changes, then
 * moves the cursor to the end of any existing text.
 */
package app.login.binding;

import android.text.InputType;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.velbeno.login.userlogin.fragment.LogoutDialogFragment;

import util.text2.StringUtils;

public final class PasswordVisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final LogoutDialogFragment fragment;

    public PasswordVisibilityToggleListener(LogoutDialogFragment logoutDialogFragment) {
        this.fragment = logoutDialogFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LogoutDialogFragment fragment = this.fragment;
        // 145: visible password text, 129: hidden password text
        if (isChecked) {
            fragment.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            fragment.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // For non-empty text the cursor goes after the last character, for example to position 6
        // for a six-character password. Empty text is left alone.
        if (!StringUtils.isEmpty(StringUtils.textOf(fragment.passwordInput).toString())) {
            EditText passwordInput = fragment.passwordInput;
            passwordInput.setSelection(StringUtils.textOf(passwordInput).length());
        }
    }
}
