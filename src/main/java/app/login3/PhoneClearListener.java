package app.login3;

import android.view.View;
import android.widget.EditText;

import com.kwai.llmerchant.login.LLPhoneLoginFragment;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

/**
 * This class is used as a click listener for the phone delete button.
 *
 * @property fragment The fragment containing the phone view.
 */
public final class PhoneClearListener implements View.OnClickListener {

    public final LLPhoneLoginFragment fragment;

    /**
     * Constructs a new instance of PhoneClearListener.
     *
     * @param fragment The fragment containing the phone view.
     */
    public PhoneClearListener(LLPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This function is called when the phone delete button is clicked. It sets the text of the phone view to an empty string.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(@Nullable View v) {
        // When PatchProxy handles the click, the phone text is left as it is.
        if (PatchProxy.applyVoidOneRefs(v, this, PhoneClearListener.class, "1")) {
            return;
        }
        EditText phoneEdit = fragment.getPhoneEdit();
        // getPhoneEdit may return null. In that case the click does nothing.
        if (phoneEdit != null) {
            // setText notifies any TextWatcher on the field, just as typing would.
            phoneEdit.setText("");
        }
    }
}
