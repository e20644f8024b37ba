/*
 * Passes the keyboard action id to RegisterUserInfoPresenter, which submits only for the done
 * action while the login button is enabled.
 */
package app.publish2;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final RegisterUserInfoPresenter presenter;

    public EditorActionListener(RegisterUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        presenter.onEditorAction(actionId);
        // Returning false marks the event as not consumed, leaving it to the framework's default
        // handling.
        return false;
    }
}
