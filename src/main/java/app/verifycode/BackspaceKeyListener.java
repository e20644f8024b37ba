/*
 * Handles the delete key for a verification code input view by removing its last entered code and
 * redrawing the view.
 */
package app.verifycode;

import android.view.KeyEvent;
import android.view.View;

import com.kwai.llmerchant.login.widget.VerificationCodeInputView;

import java.util.List;
import java.util.Objects;

public final class BackspaceKeyListener implements View.OnKeyListener {
    public final VerificationCodeInputView inputView;

    public BackspaceKeyListener(VerificationCodeInputView inputView) {
        this.inputView = inputView;
    }


    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        VerificationCodeInputView inputView = this.inputView;
        Objects.requireNonNull(inputView);
        boolean handled;
        // Backspace removes the last entered code character.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && inputView.enteredCodes.size() > 0) {
            // Only the key-down action counts, so one press removes one entry, and returning true
            // consumes the event. Example: codes 1, 2, 3 become 1, 2. With no codes, on key-up or
            // for any other key, false passes the event on to default handling.
            List<String> codes = inputView.enteredCodes;
            int size = codes.size();
            handled = true;
            codes.remove(size - 1);
            inputView.refreshDisplay();
        } else {
            handled = false;
        }
        return handled;
    }
}
