/*
 * Positive-button listener for the popup dialog. When clicked, it passes the controller's
 * DialogResult with target "confirm" to the ValueCallback given at construction.
 */
package yoda.page;

import android.view.View;

import android.webkit.ValueCallback;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

public final class ConfirmClickListener implements ButtonClickListener {
    public final ValueCallback callback;
    public final PageStateController controller;

    public ConfirmClickListener(PageStateController pageStateController, ValueCallback valueCallback) {
        this.controller = pageStateController;
        this.callback = valueCallback;
    }

    @Override
    public final void onClick(PopupDialog popupDialog, View view) {
        this.callback.onReceiveValue(this.controller.createJsResult("confirm"));
    }
}
