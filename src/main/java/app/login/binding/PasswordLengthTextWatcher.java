/*
 * Validates the password field on each edit and keeps the confirm button and the error tip in step
 * with the result. Empty text hides the tip and disables the button. Text of 8 to 20 characters
 * that PasswordPolicy accepts enables the button. Anything else disables the button and shows the
 * tip.
 */
package app.login.binding;

import android.text.Editable;

import android.view.View;
import app.views.SimpleTextWatcher;
import com.kwai.robust.PatchProxy;
import com.velbeno.login.userlogin.fragment.LogoutDialogFragment;

import util.ViewUtils;
import password.PasswordPolicy;

public class PasswordLengthTextWatcher extends SimpleTextWatcher {
    public final LogoutDialogFragment fragment;

    public PasswordLengthTextWatcher(LogoutDialogFragment logoutDialogFragment) {
        this.fragment = logoutDialogFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // When PatchProxy.applyVoidOneRefs returns true, the method exits before any view is
        // changed.
        if (PatchProxy.applyVoidOneRefs(editable, this, PasswordLengthTextWatcher.class, "1")) {
            return;
        }
        if (editable.length() == 0) {
            this.fragment.errorTipView.setVisibility(View.INVISIBLE);
            this.fragment.confirmButton.setEnabled(false);
            return;
        }
        int length = editable.length();
        // The bounds include 8 and 20: lengths 7 and 21 fail before PasswordPolicy is consulted,
        // while an accepted 12-character string enables the button.
        if (8 <= length && length < 21 && PasswordPolicy.isValid(editable.toString())) {
            this.fragment.confirmButton.setEnabled(true);
            this.fragment.errorTipView.setVisibility(View.INVISIBLE);
            return;
        }
        this.fragment.confirmButton.setEnabled(false);
        ViewUtils.setVisibility(this.fragment.errorTipView, View.VISIBLE, false);
    }
}
