/*
 * Watches captcha input for an LLPhoneLoginFragment. Non-empty text shows the clear icon and sets
 * confirm from the agreement flag together with the captcha length. Empty or null text hides the
 * icon and disables confirm. LLPhoneInputTextWatcher sets that flag from the phone check.
 */
package app.login3;

import android.text.Editable;
import android.view.View;

import com.kwai.llmerchant.login.LLPhoneLoginFragment;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import util.text2.StringUtils;
import util.ViewUtils;
import app.views.SimpleTextWatcher;

public final class LLPhoneTextWatcher extends SimpleTextWatcher {

    public final LLPhoneLoginFragment fragment;

    public LLPhoneTextWatcher(LLPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // A patch that reports handling the edit skips the update.
        if (PatchProxy.applyVoidOneRefs(editable, this, LLPhoneTextWatcher.class, "1")) {
            return;
        }
        CharSequence text = editable == null ? null : editable.toString();
        boolean enabled = true;
        if (!StringUtils.isEmpty(text)) {
            if (this.fragment.getCaptchaClearIcon() != null) {
                ViewUtils.setVisibility(this.fragment.getCaptchaClearIcon(), View.VISIBLE, true);
            }
            LLPhoneLoginFragment llPhoneLoginFragment = this.fragment;
            // Confirm is enabled only when the flag is set and the length equals CODE_LENGTH
            // exactly. Text one character short or one over leaves it disabled, and so does a
            // cleared flag at any length.
            if (!llPhoneLoginFragment.getAgreementChecked() || !(editable != null && editable.length() == LLPhoneLoginFragment.CODE_LENGTH)) {
                enabled = false;
            }

            llPhoneLoginFragment.setConfirmEnabled(enabled);
            return;
        }
        View captchaClearIcon = this.fragment.getCaptchaClearIcon();
        if (captchaClearIcon != null) {
            // Empty text always disables confirm.
            captchaClearIcon.setVisibility(View.GONE);
        }

        this.fragment.setConfirmEnabled(false);
    }

}
