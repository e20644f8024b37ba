/*
 * On click, empties the fragment's captcha code EditText, and does nothing when the fragment has
 * no such field.
 */
package app.login3;

import android.view.View;
import android.widget.EditText;

import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public final class ClearPhoneClickListener implements View.OnClickListener {

    public final MeldeRioPhoneLoginFragment fragment;

    public ClearPhoneClickListener(MeldeRioPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@Nullable View view) {
        // A patch that reports handling the click skips the default clearing.
        if (PatchProxy.applyVoidOneRefs(view, this, ClearPhoneClickListener.class, "1")) {
            return;
        } else if (fragment.getCaptchaCodeEt() == null) {
            return;
        }
        // The getter is called again here, and its result is null-checked on its own before
        // setText.
        EditText codeEt = fragment.getCaptchaCodeEt();
        if (codeEt != null) {
            codeEt.setText("");
        }

    }

}
