/*
 * On click, empties the captcha EditText of an LLPhoneLoginFragment, and does nothing when the
 * fragment has none.
 */
package app.login3;

import android.view.View;
import android.widget.EditText;

import com.kwai.llmerchant.login.LLPhoneLoginFragment;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public final class LLClearPhoneClickListener implements View.OnClickListener {

    public final LLPhoneLoginFragment fragment;

    public LLClearPhoneClickListener(LLPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@Nullable View view) {
        // A patch that reports handling the click skips the clearing.
        if (PatchProxy.applyVoidOneRefs(view, this, LLClearPhoneClickListener.class, "1")) {
            return;
        }
        // The getter is called once for the check and once more for use, and each result is
        // null-checked before setText.
        if (this.fragment.getCaptchaEdit() != null) {
            EditText captchaEdit = this.fragment.getCaptchaEdit();
            if (captchaEdit != null) {
                captchaEdit.setText("");
            }
        }
    }

}
