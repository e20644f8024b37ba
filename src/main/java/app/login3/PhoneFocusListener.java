/*
 * Focus listener that shows the fragment's captcha code clear icon only while it is focused and
 * the code field is non-empty, and otherwise sets it to GONE.
 */
package app.login3;

import android.view.View;
import android.widget.EditText;

import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import util.text2.StringUtils;
import util.ViewUtils;

public final class PhoneFocusListener implements View.OnFocusChangeListener {

    public final MeldeRioPhoneLoginFragment fragment;

    public PhoneFocusListener(MeldeRioPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(@Nullable View view, boolean hasFocus) {
        // A patch that reports handling the focus change skips the update.
        if (PatchProxy.applyVoidObjectBoolean(PhoneFocusListener.class, "1", this, view, hasFocus)) {
            return;
        }
        // With no code EditText, the icon is left untouched, keeping its current visibility.
        if (fragment.getCaptchaCodeEt() == null) {
            return;
        }

        View codeIconClear = fragment.getCaptchaCodeIconClear();
        // The icon shows only while the field has focus and the code field is non-empty.
        int visibility = View.GONE;

        if (hasFocus) {
            EditText codeEt = fragment.getCaptchaCodeEt();
            // The field is fetched again, and a null result counts as empty, so the icon goes
            // GONE.
            if (!StringUtils.isEmpty(codeEt == null ? null : codeEt.getText())) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
        }
        ViewUtils.setVisibility(codeIconClear, visibility, true);
    }

}
