/*
 * Watches phone input for an LLPhoneLoginFragment and recomputes its button states after each
 * edit. Non-empty text shows the remove button, runs the fragment's phone check and stores the
 * result with setAgreementChecked. It then enables fetch from that flag and enables confirm when
 * the captcha also has CODE_LENGTH characters. Empty or null text clears the flag and disables
 * both buttons. LLPhoneTextWatcher reads the same flag when the captcha changes, so the two
 * watchers depend on each other's state.
 */
package app.login3;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kwai.llmerchant.login.LLPhoneLoginFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.Nullable;

import util.text2.StringUtils;
import util.ViewUtils;
import app.views.SimpleTextWatcher;
import kotlin.jvm.internal.Intrinsics;

public final class LLPhoneInputTextWatcher extends SimpleTextWatcher {

    public final LLPhoneLoginFragment fragment;

    public LLPhoneInputTextWatcher(LLPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // A patch that reports handling the edit skips every state update.
        if (PatchProxy.applyVoidOneRefs(editable, this, LLPhoneInputTextWatcher.class, "1")) {
            return;
        }

        // A null Editable becomes null text, which takes the empty branch below.
        CharSequence text = editable == null ? null : editable.toString();
        boolean phoneValid = false;
        if (!StringUtils.isEmpty(text)) {

            if (this.fragment.getRemovePhoneButton() != null) {
                ViewUtils.setVisibility(this.fragment.getRemovePhoneButton(), View.VISIBLE, true);
            }
            LLPhoneLoginFragment llPhoneLoginFragment = this.fragment;
            // phone number check of the fragment, hot-patchable on its own
            Object patchResult = PatchProxy.apply(llPhoneLoginFragment, LLPhoneLoginFragment.class, "13");
            if (patchResult != PatchProxyResult.class) {
                phoneValid = (Boolean) patchResult;
            } else {
                EditText phoneEditText = llPhoneLoginFragment.getPhoneEdit();
                // Example: with "+86" and "1234567890" (10 characters) the check is false, and
                // with "12345678901" (11 characters) it is true. Any other country code accepts
                // any non-empty text.
                if (!StringUtils.isEmpty(phoneEditText != null ? phoneEditText.getText() : null)) {
                    TextView countryCodeView = llPhoneLoginFragment.getCountryCodeView();
                    if (Intrinsics.areEqual("+86", countryCodeView != null ? countryCodeView.getText() : null)) {
                        // numbers with the +86 code need all 11 digits
                        phoneValid = llPhoneLoginFragment.getPhoneEdit().getText().length() == 11;
                    } else {
                        phoneValid = true;
                    }
                }
            }
            // The check result is stored in the agreement flag, and fetch is enabled from the flag
            // read back, so a setter that changes the value also changes fetch.
            llPhoneLoginFragment.setAgreementChecked(phoneValid);
            this.fragment.setFetchEnabled(this.fragment.getAgreementChecked());
            // Confirm follows the new phone check too, with the code length LLPhoneTextWatcher asks.
            EditText captchaEditText = this.fragment.getCaptchaEdit();
            this.fragment.setConfirmEnabled(phoneValid && captchaEditText != null
                    && captchaEditText.length() == LLPhoneLoginFragment.CODE_LENGTH);
            return;
        }
        // Clearing the flag here also stops a later captcha edit from enabling confirm, because
        // LLPhoneTextWatcher requires the flag.
        this.fragment.setAgreementChecked(false);
        if (this.fragment.getRemovePhoneButton() != null) {
            // INVISIBLE keeps the button's layout space.
            ViewUtils.setVisibility(this.fragment.getRemovePhoneButton(), View.INVISIBLE, false);
        }
        this.fragment.setFetchEnabled(false);
        this.fragment.setConfirmEnabled(false);
    }

}
