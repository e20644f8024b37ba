/*
 * Reacts only when the keyboard appears. Hiding it does nothing, and the height is unused.
 */
package app.publish2;

import com.velbeno.login.userlogin.widget.KeyboardLayout;

public final class KeyboardVisibilityListener implements KeyboardLayout.KeyboardListener {
    public final KeyboardScrollPresenter presenter;

    public KeyboardVisibilityListener(KeyboardScrollPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onKeyboardStateChanged(boolean isKeyboardShowing, int keyboardHeight) {
        if (isKeyboardShowing) {
            // Posted to the view's message queue, so the scroll runs after the current callback
            // instead of inside it.
            presenter.rootScroll.post(new ScrollToBottomTask(presenter));
        }
    }
}
