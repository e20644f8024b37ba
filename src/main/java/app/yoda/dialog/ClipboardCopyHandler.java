/*
 * Bridge handler that copies text sent by a web page onto the system clipboard and reports success
 * or failure through the bridge callback.
 */
package app.yoda.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.data.gson.GsonConfig;

import com.kwai.privacykit.proxy.generate.ClipboardProxy;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import appcontext.AppContextHolder;

import bridge.BaseBridgeHandler;

import clipboard.ClipboardParams;

public class ClipboardCopyHandler extends BaseBridgeHandler {
    public ClipboardCopyHandler(YodaBaseWebView webView) {
    }

    @Override
    public void handle(YodaBaseWebView webView, String namespace, String command, String params, String callbackId) {
        if (!(PatchProxy.isSupport(ClipboardCopyHandler.class) && PatchProxy.applyVoid(new Object[]{webView, namespace, command, params, callbackId}, this, ClipboardCopyHandler.class, "1"))) {
            // params must parse to a non-null object, because mText is read without a null check.
            ClipboardParams clipboardParams = GsonConfig.GSON.fromJson(params, ClipboardParams.class);
            // getSystemService can return null. That case is reported as error 125002 instead of
            // copying.
            ClipboardManager clipboardManager = (ClipboardManager) AppContextHolder.getContext().getSystemService("clipboard");
            if (clipboardManager != null) {
                // The text goes in as a plain-text clip with an empty label, and it is set through
                // ClipboardProxy rather than directly on the manager.
                ClipboardProxy.setPrimaryClip(clipboardManager, ClipData.newPlainText("", clipboardParams.mText), "dqn0zzdqsr/ijhtjpy/yfdwkfy/{pfb0gwoeukpp/UfvDnjrcqbteHvpdvjqo");
                callbackSuccess(webView, namespace, command, callbackId);
            } else {
                callbackError(webView, namespace, command, 125002, "clipboard manager is null", callbackId);
            }
        }
    }
}
