/*
 * Watches the captcha code field of a MeldeRioPhoneLoginFragment. Non-empty text shows the clear
 * icon and sets confirm from the agreement flag and the code length. Empty text hides the icon and
 * disables confirm. PhoneInputTextWatcher maintains the flag from the phone check.
 */
package app.login3;

import android.text.Editable;
import android.view.View;

import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import util.text2.StringUtils;
import util.ViewUtils;
import app.views.SimpleTextWatcher;

public final class PhoneTextWatcher extends SimpleTextWatcher {

    public final MeldeRioPhoneLoginFragment fragment;

    public PhoneTextWatcher(MeldeRioPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // A patch that reports handling the edit skips the update.
        if (PatchProxy.applyVoidOneRefs(editable, this, PhoneTextWatcher.class, "1")) {
            return;
        }
        CharSequence text = editable == null ? null : editable.toString();
        if (!StringUtils.isEmpty(text)) {
            if (this.fragment.getCaptchaCodeIconClear() != null) {
                ViewUtils.setVisibility(this.fragment.getCaptchaCodeIconClear(), View.VISIBLE, true);
            }
            // Example: with the flag set, "123456" enables confirm, while "12345" or "1234567"
            // disables it. With the flag cleared, confirm stays disabled at any length.
            this.fragment.setConfirmEnabled(this.fragment.getAgreementChecked() && (editable != null && editable.length() == 6));
            return;
        }
        View captchaCodeIconClear = this.fragment.getCaptchaCodeIconClear();
        if (captchaCodeIconClear != null) {
            // Null or empty text always disables confirm.
            captchaCodeIconClear.setVisibility(View.GONE);
        }
        this.fragment.setConfirmEnabled(false);
    }

}
