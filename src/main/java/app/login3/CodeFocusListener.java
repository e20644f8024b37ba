/*
 * Focus listener that sets the fragment's phone remove button to VISIBLE or GONE from the focus
 * state and from whether the phone field holds text.
 */
package app.login3;

import android.view.View;
import android.widget.EditText;

import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import util.text2.StringUtils;
import util.ViewUtils;

public final class CodeFocusListener implements View.OnFocusChangeListener {

    public final MeldeRioPhoneLoginFragment fragment;

    public CodeFocusListener(MeldeRioPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(@Nullable View view, boolean hasFocus) {
        // A patch that reports handling the focus change skips the visibility update.
        if (PatchProxy.applyVoidObjectBoolean(CodeFocusListener.class, "1", this, view, hasFocus)) {
            return;
        }

        // Controls the phone remove button. It is shown (View.VISIBLE) only while focused with
        // a non-empty phone field, otherwise set to GONE.
        View removePhoneNumButton = fragment.getRemovePhoneNumButton();
        int visibility = View.GONE;
        if (hasFocus) {
            EditText phoneEdit = fragment.getPhoneEdit();
            // A missing phone EditText is passed on as null, which counts as empty, so the button
            // stays GONE even while focused.
            if (!StringUtils.isEmpty(phoneEdit == null ? null : phoneEdit.getText())) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
        }
        // The button is updated on focus gain and on focus loss alike, so losing focus always
        // hides it.
        ViewUtils.setVisibility(removePhoneNumButton, visibility, true);

    }
}
