/*
 * Switches the host's password field between masked and visible text as a compound button toggles:
 * checked shows the text and unchecked masks it.
 */
package login;

import android.text.InputType;
import android.widget.CompoundButton;
import android.widget.EditText;

import util.text2.StringUtils;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final BridgeInfo host;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BridgeInfo info = this.host;
        if (!isChecked) {
            info.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            info.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Puts the cursor back at the end of the text after the input type changes, so typing
        // continues there; skipped when the field is empty.
        if (StringUtils.getText(info.passwordInput).length() > 0) {
            EditText editText = info.passwordInput;
            editText.setSelection(editText.getText().length());
        }
    }

    public PasswordVisibilityListener(BridgeInfo host) {
        this.host = host;
    }
}
