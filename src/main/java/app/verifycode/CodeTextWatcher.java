/*
 * Moves each non-empty change in the view's input field into the view through setCode, and clears
 * the field each time.
 */
package app.verifycode;

import android.text.Editable;
import android.text.TextWatcher;

import com.kwai.llmerchant.login.widget.VerificationCodeInputView;
import com.kwai.robust.PatchProxy;

public class CodeTextWatcher implements TextWatcher {
    public final VerificationCodeInputView inputView;

    public CodeTextWatcher(VerificationCodeInputView view) {
        inputView = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (PatchProxy.applyVoidOneRefs(s, this, CodeTextWatcher.class, "1")) return;
        if (null == s || s.length() <= 0) {
            return;
        }
        // Clearing the field fires this watcher again with empty text, and the length check above
        // returns early, so the clearing does not loop.
        inputView.inputEditText.setText("");
        inputView.setCode(s.toString());
    }
}
