/*
 * Cancel listener for the bridge dialog that sends an empty DialogResult back to the page through
 * the handler's callback context.
 */
package app.yoda.dialog;

import android.content.DialogInterface;

import com.kwai.yoda.bridge.YodaBaseWebView;

import java.util.Objects;

import bridge.BaseBridgeHandler;

import callback.KrnDynamicHostView;

import app.yoda.model.DialogResult;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ShowDialogHandler handler;
    public final YodaBaseWebView webView;
    public final String callbackId;
    /**
     * ShowDialogHandler passes the bridge namespace and command in as sessionId and tag.
     */
    public final String sessionId;
    public final String tag;

    public DialogCancelListener(ShowDialogHandler handler, YodaBaseWebView webView, String callbackId, String sessionId, String tag) {
        this.handler = handler;
        this.webView = webView;
        this.callbackId = callbackId;
        this.sessionId = sessionId;
        this.tag = tag;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        BaseBridgeHandler handler = this.handler;
        YodaBaseWebView webView = this.webView;
        String callbackId = this.callbackId;
        String sessionId = this.sessionId;
        String tag = this.tag;

        // Throws a NullPointerException if no handler was given, before callbackContext is read.
        Objects.requireNonNull(handler);
        // Cancelling, for example with back or a touch outside the dialog, sends the same empty
        // result as an out-of-range click.
        KrnDynamicHostView.sendResult(
                webView,
                callbackId,
                new DialogResult(),
                handler.callbackContext,
                sessionId,
                tag
        );
    }
}
