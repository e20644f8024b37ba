/*
 * Cancel listener for the popup dialog. On cancel, whatever the reason value, it passes a
 * DialogResult with target "mask" to the ValueCallback given at construction.
 */
package yoda.page;

import android.webkit.ValueCallback;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

public final class MaskDismissListener implements PopupInterface.OnCancelListener {
    public final ValueCallback callback;
    public final PageStateController controller;

    public MaskDismissListener(PageStateController pageStateController, ValueCallback valueCallback) {
        this.controller = pageStateController;
        this.callback = valueCallback;
    }

    @Override
    public final void onCancel(Popup popup, int reason) {
        this.callback.onReceiveValue(this.controller.createJsResult("mask"));
    }
}
