/*
 * Shows a list dialog described by JSON params. It parses a BridgeInfo, builds one item per option
 * on the held activity and attaches click and cancel listeners. Those listeners report the chosen
 * value, or an empty result, back through the bridge callback.
 */
package app.yoda.dialog;

import android.app.Activity;

import app.data.gson.GsonConfig;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;

import bridge.BaseBridgeHandler;

import model.BridgeInfo;

import util.text2.StringUtils;

import dialog.DialogBuilder;

public class ShowDialogHandler extends BaseBridgeHandler {
    /**
     * Held weakly so the handler does not keep the activity alive. get returns null once the
     * activity has been collected.
     */
    public WeakReference<Activity> activityRef;

    public ShowDialogHandler(YodaBaseWebView webView, Activity activity) {
        if (PatchProxy.applyVoidTwoRefs(webView, activity, this, ShowDialogHandler.class, "1")) {
            return;
        }
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handle(YodaBaseWebView webView, String namespace, String command, String params, String callbackId) {
        if (!(PatchProxy.isSupport(ShowDialogHandler.class) && PatchProxy.applyVoid(new Object[]{webView, namespace, command, params, callbackId}, this, ShowDialogHandler.class, "2"))) {
            BridgeInfo bridgeInfo = GsonConfig.GSON.fromJson(params, BridgeInfo.class);
            // Gson returns null for null or empty params, and that is rejected with 125007.
            // mOptions is iterated without a check, so it must be present.
            if (bridgeInfo == null) {
                callbackError(webView, namespace, command, 125007, "params invalid", callbackId);
                return;
            }
            DialogBuilder builder = new DialogBuilder(this.activityRef.get());
            if (!StringUtils.isEmpty(bridgeInfo.mTitle)) {
                builder.setTitle(bridgeInfo.mTitle);
            }
            for (BridgeInfo.Option option : bridgeInfo.mOptions) {
                // Type 0 makes a plain text item. Any other type uses the three-argument Item form
                // with a fixed integer value.
                if (option.mType == 0) {
                    builder.addItem(new DialogBuilder.Item(option.mText));
                } else {
                    builder.addItem(new DialogBuilder.Item(option.mText, null, -50640));
                }
            }
            // namespace and command fill the listeners' sessionId and tag slots. Both listeners
            // are attached before show is called.
            builder.setOnClickListener(new DialogClickListener(this, bridgeInfo, webView, callbackId, namespace, command));
            builder.setOnCancelListener(new DialogCancelListener(this, webView, callbackId, namespace, command));
            builder.show();
        }
    }
}
