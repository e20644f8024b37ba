/*
 * Watches phone input for a MeldeRioPhoneLoginFragment and recomputes its button states after each
 * edit. Non-empty text shows the remove button, runs the fragment's phone check and stores the
 * result as the agreement flag. It then enables fetch-code from the flag and enables confirm when
 * the code also has 6 characters. Empty or null text clears the flag and disables both buttons.
 * PhoneTextWatcher reads the same flag, so the button states stay consistent whichever field was
 * edited last.
 */
package app.login3;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.Nullable;

import util.text2.StringUtils;
import util.ViewUtils;
import app.views.SimpleTextWatcher;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneInputTextWatcher extends SimpleTextWatcher {

    public final MeldeRioPhoneLoginFragment fragment;

    public PhoneInputTextWatcher(MeldeRioPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {

        // A patch that reports handling the edit skips every state update.
        if (PatchProxy.applyVoidOneRefs(editable, this, PhoneInputTextWatcher.class, "1")) {
            return;
        }
        // A null Editable yields null text, which takes the empty branch.
        String text = editable == null ? null : editable.toString();

        if (!StringUtils.isEmpty(text)) {
            if (this.fragment.getRemovePhoneNumButton() != null) {
                ViewUtils.setVisibility(this.fragment.getRemovePhoneNumButton(), View.VISIBLE, true);
            }
            MeldeRioPhoneLoginFragment loginFragment = this.fragment;
            // phone number check of the fragment, hot-patchable on its own
            boolean phoneValid = false;
            // If the hook returns a non-sentinel value, it is cast to Boolean as the check result,
            // and a null value would throw on unboxing.
            Object patchResult = PatchProxy.apply(loginFragment, MeldeRioPhoneLoginFragment.class, "18");
            if (patchResult != PatchProxyResult.class) {
                phoneValid = (Boolean) patchResult;
            } else {
                EditText phoneEditText = loginFragment.getPhoneEdit();
                // Example: with "+86", "1234567890" (10 characters) fails and "12345678901" (11
                // characters) passes. Any other code, or no country code view at all, accepts any
                // non-empty text.
                if (!StringUtils.isEmpty(phoneEditText != null ? phoneEditText.getText() : null)) {
                    TextView countryCodeView = loginFragment.getCountryCodeView();
                    if (Intrinsics.areEqual("+86", countryCodeView != null ? countryCodeView.getText() : null)) {
                        // numbers with the +86 code need all 11 digits
                        phoneValid = loginFragment.getPhoneEdit().getText().length() == 11;
                    } else {
                        phoneValid = true;
                    }
                }
            }
            // The check result is stored in the agreement flag, and fetch-code is enabled from the
            // flag read back.
            loginFragment.setAgreementChecked(phoneValid);
            this.fragment.setFetchCodeEnabled(this.fragment.getAgreementChecked());
            // Confirm follows the new phone check too, with the 6 characters PhoneTextWatcher asks.
            EditText codeEditText = this.fragment.getCaptchaCodeEt();
            this.fragment.setConfirmEnabled(phoneValid && codeEditText != null && codeEditText.length() == 6);
            return;
        }
        // Clearing the flag first also keeps PhoneTextWatcher from enabling confirm until a valid
        // phone is entered again.
        this.fragment.setAgreementChecked(false);
        if (this.fragment.getRemovePhoneNumButton() != null) {
            // INVISIBLE keeps the button's layout space, unlike the GONE used elsewhere.
            ViewUtils.setVisibility(this.fragment.getRemovePhoneNumButton(), View.INVISIBLE, false);
        }
        this.fragment.setFetchCodeEnabled(false);
        this.fragment.setConfirmEnabled(false);
    }

}
