package app.login3;

import android.view.View;
import android.widget.EditText;

import com.kwai.llmerchant.login.LLPhoneLoginFragment;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import util.text2.StringUtils;
import util.ViewUtils;

/**
 * Shows the phone clear button while the phone edit text has focus and is not empty.
 *
 * @property fragment The fragment containing the phone view.
 */
public final class PhoneFocusListener2 implements View.OnFocusChangeListener {

    public final LLPhoneLoginFragment fragment;

    /**
     * Constructs a new instance of PhoneFocusListener2.
     *
     * @param fragment The fragment containing the phone edit view and delete button.
     */
    public PhoneFocusListener2(LLPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when the focus state of the phone edit text field changes.
     *
     * @param view The view that received the focus change event.
     * @param hasFocus Whether the edit text field now has focus or not.
     */
    @Override
    public final void onFocusChange(@Nullable View view, boolean hasFocus) {
        // When PatchProxy handles the call, the button visibility is left as it is.
        if (PatchProxy.applyVoidObjectBoolean(PhoneFocusListener2.class, "1", this, view, hasFocus)) {
            return;
        }

        View removeButton = fragment.getRemovePhoneButton();
        int isVisible;

        // The button gets VISIBLE only when the field has focus and its text is not empty. Losing
        // focus always gives GONE, whatever the text holds.
        if (hasFocus) {
            EditText phoneEdit = fragment.getPhoneEdit();
            // getPhoneEdit may return null. Null then goes through the same emptiness check as the
            // text.
            CharSequence phone = phoneEdit != null ? phoneEdit.getText() : null;
            isVisible = !StringUtils.isEmpty(phone) ? View.VISIBLE : View.GONE;
        } else {
            isVisible = View.GONE;
        }

        ViewUtils.setVisibility(removeButton, isVisible, true);
    }
}
