package app.popup.dialog;

import android.view.View;

import keyboard.KeyboardHelper;

/**
 * Lifts the dialog by half the keyboard's height while the keyboard shows.
 */
public final class PageNavigator implements KeyboardHelper.Listener {
    public final PopupDialog dialog;

    public PageNavigator(PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onKeyboardShown(int height) {
        View view = dialog.getPopupView();
        if (view != null) {
            view.setTranslationY(-height / 2f);
        }
    }

    @Override
    public void onKeyboardHidden(int height) {
        View view = dialog.getPopupView();
        if (view != null) {
            view.setTranslationY(0f);
        }
    }
}
