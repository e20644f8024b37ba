/*
 * Checked-change listener that switches the fragment's password field between plain and masked
 * text, then moves the caret to the end.
 */
package app.login.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.kwai.robust.PatchProxy;

/**
 * 密码可见性
 */
public class PasswordVisibilityListener2 implements CompoundButton.OnCheckedChangeListener {
    public final CaptchaLoginFragment presenter;

    public PasswordVisibilityListener2(CaptchaLoginFragment capchaLoginFragment) {
        this.presenter = capchaLoginFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When PatchProxy handles the call, the field is left unchanged.
        if (PatchProxy.applyVoidObjectBoolean(PasswordVisibilityListener2.class, "1", this, buttonView, isChecked)) {
            return;
        }
        // 选中时显示明文，否则显示密文
        presenter.passwordEditText.setTransformationMethod(
                isChecked ? HideReturnsTransformationMethod.getInstance() :
                        PasswordTransformationMethod.getInstance()
        );
        // 光标移到末尾
        EditText passwordEditText = presenter.passwordEditText;
        // Moves the caret after the last character, for example index 6 for a 6-character
        // password, so typing carries on at the end.
        passwordEditText.setSelection(
                passwordEditText.getText().length()
        );
    }

}
