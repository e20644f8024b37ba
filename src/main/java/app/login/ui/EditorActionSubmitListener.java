/*
 * Treats the keyboard Go action as a press of the reset-password finish button, but only while
 * that button is enabled.
 */
package app.login.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Objects;

public final class EditorActionSubmitListener implements TextView.OnEditorActionListener {
    public final ResetPasswordPresenter owner;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        ResetPasswordPresenter svc = this.owner;
        Objects.requireNonNull(svc);
        // Both branches return false, so the listener never reports the editor action as consumed.
        if (EditorInfo.IME_ACTION_GO == actionId && svc.finishButton.isEnabled()) {
            svc.onNextClick();
            return false;
        } else {
            return false;
        }
    }

    public EditorActionSubmitListener(ResetPasswordPresenter dialog) {
        this.owner = dialog;
    }
}
