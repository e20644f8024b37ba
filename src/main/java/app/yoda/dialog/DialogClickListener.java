/*
 * Click listener that maps the tapped dialog item back to its option and returns that option's
 * value to the page.
 */
package app.yoda.dialog;

import android.content.DialogInterface;

import com.kwai.yoda.bridge.YodaBaseWebView;

import java.util.Objects;

import bridge.BaseBridgeHandler;

import callback.KrnDynamicHostView;

import model.BridgeInfo;
import app.yoda.model.DialogResult;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ShowDialogHandler handler;
    /**
     * Item indices match the order of mOptions because ShowDialogHandler adds one item per option,
     * in sequence.
     */
    public final BridgeInfo options;
    public final YodaBaseWebView webView;
    public final String callbackId;
    public final String sessionId;
    public final String tag;

    public DialogClickListener(ShowDialogHandler handler, BridgeInfo options, YodaBaseWebView webView, String callbackId, String sessionId, String tag) {
        this.handler = handler;
        this.options = options;
        this.webView = webView;
        this.callbackId = callbackId;
        this.sessionId = sessionId;
        this.tag = tag;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseBridgeHandler handler = this.handler;
        BridgeInfo options = this.options;
        YodaBaseWebView webView = this.webView;
        String callbackId = this.callbackId;
        String sessionId = this.sessionId;
        String tag = this.tag;

        Objects.requireNonNull(handler);
        // Button constants are negative, and an index past the list is also out of range. With
        // three options, which set to 3 or to -1 sends an empty result.
        if (which < 0 || which >= options.mOptions.size()) {
            KrnDynamicHostView.sendResult(webView, callbackId, new DialogResult(), handler.callbackContext, sessionId, tag);
        } else {
            // An in-range index, for example 1, sends a DialogResult built from 1, an empty string
            // and mOptions.get(1).mValue.
            KrnDynamicHostView.sendResult(webView, callbackId, new DialogResult(1, "", options.mOptions.get(which).mValue), handler.callbackContext, sessionId, tag);
        }
    }
}
