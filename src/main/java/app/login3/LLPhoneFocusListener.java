/*
 * Focus listener that shows the captcha clear icon of an LLPhoneLoginFragment only while it is
 * focused and the captcha text is non-empty, and otherwise sets it to GONE.
 */
package app.login3;

import android.view.View;
import android.widget.EditText;

import com.kwai.llmerchant.login.LLPhoneLoginFragment;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import util.text2.StringUtils;
import util.ViewUtils;

public final class LLPhoneFocusListener implements View.OnFocusChangeListener {

    public final LLPhoneLoginFragment fragment;

    public LLPhoneFocusListener(LLPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(@Nullable View view, boolean hasFocus) {
        // A patch that reports handling the focus change skips the update.
        if (PatchProxy.applyVoidObjectBoolean(LLPhoneFocusListener.class, "1", this, view, hasFocus)) {
            return;
        }

        // With no captcha EditText, the whole update is skipped, so the icon keeps whatever
        // visibility it had.
        if (this.fragment.getCaptchaEdit() != null) {
            View captchaClearIcon = this.fragment.getCaptchaClearIcon();
            // It becomes View.VISIBLE only when the field has focus and the captcha text is
            // non-empty.
            int visibility = View.GONE;
            if (hasFocus) {
                EditText captchaEdit = this.fragment.getCaptchaEdit();
                // The EditText is fetched again; if that returns null, it counts as empty and the
                // icon stays GONE.
                if (!StringUtils.isEmpty(captchaEdit == null ? null : captchaEdit.getText())) {
                    visibility = View.VISIBLE;
                }
            }
            ViewUtils.setVisibility(captchaClearIcon, visibility, true);
        }
    }

}
