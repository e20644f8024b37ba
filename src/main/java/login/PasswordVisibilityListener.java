package login;

import android.widget.CompoundButton;
import android.widget.EditText;

import util.text2.StringUtils;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final BridgeInfo host;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BridgeInfo info = this.host;
        // 129 is a masked text password and 145 a visible one.
        if (!isChecked) {
            info.passwordInput.setInputType(129);
        } else {
            info.passwordInput.setInputType(145);
        }
        // Moves the cursor to the end after the type switch, but only when there is text to
        // select.
        if (StringUtils.getText(info.passwordInput).length() > 0) {
            EditText editText = info.passwordInput;
            editText.setSelection(editText.getText().length());
        }
    }

    public PasswordVisibilityListener(BridgeInfo host) {
        this.host = host;
    }
}
