/*
 * Adapts a page button's click action into a back-press handler: when this BackPressedListener
 * fires, the stored callback receives the params' mOnClick string with a null value, just as if
 * that button had been clicked.
 */
package com.velbeno.gifshow.webview.view;

import com.velbeno.gifshow.webview.jsmodel.ui.JsPageButtonParams;

import com.kwai.robust.PatchProxy;

public class ActionBarBackListener implements WebActionBarController.BackPressedListener {
    public final WebActionBarController controller;
    public final WebActionBarController.ButtonClickCallback clickCallback;
    public final JsPageButtonParams params;

    public ActionBarBackListener(WebActionBarController controller,
            WebActionBarController.ButtonClickCallback clickCallback, JsPageButtonParams params) {
        this.controller = controller;
        this.clickCallback = clickCallback;
        this.params = params;
    }

    @Override
    public void onBackPressed() {
        // When PatchProxy reports that it handled the call, the callback is not invoked.
        if (PatchProxy.applyVoid(this, ActionBarBackListener.class, "1")) {
            return;
        }
        clickCallback.onButtonClick(params.mOnClick, null);
    }
}
