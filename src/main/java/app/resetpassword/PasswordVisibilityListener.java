/*
 * Switches the password field between visible and masked text as the show-password switch toggles,
 * then keeps the cursor at the end of any typed text.
 */
package app.resetpassword;

import android.text.InputType;
import android.widget.CompoundButton;
import android.widget.EditText;

import util.text2.StringUtils;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    public final ResetPasswordPresenter presenter;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ResetPasswordPresenter resetPasswordPresenter = this.presenter;
        if (isChecked) {
            // Checked shows plain characters; unchecked masks them. Both keep TYPE_CLASS_TEXT so
            // that the keyboard type does not change.
            resetPasswordPresenter.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            resetPasswordPresenter.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // keep the cursor at the end after the input type changes
        if (StringUtils.getText(resetPasswordPresenter.passwordEdit).length() > 0) {
            EditText editText = resetPasswordPresenter.passwordEdit;
            editText.setSelection(editText.getText().length());
        }
    }

    public PasswordVisibilityListener(ResetPasswordPresenter resetPasswordPresenter) {
        super();
        this.presenter = resetPasswordPresenter;
    }
}
