package app.login.binding;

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
            fragment.passwordInput.setInputType(145);
        } else {
            fragment.passwordInput.setInputType(129);
        }
        // After the input type changes, the cursor is placed at the end of the text. Nothing is
        // done for an empty field.
        if (!StringUtils.isEmpty(StringUtils.textOf(fragment.passwordInput).toString())) {
            EditText passwordInput = fragment.passwordInput;
            passwordInput.setSelection(StringUtils.textOf(passwordInput).length());
        }
    }
}
