/*
 * Request context that ShareDialogHelper.launch picks for share types 1 and 2. Each request first
 * runs the base onRequest. Then, when the share element is a ShareElementHolder and no patch
 * claims it, the holder's listener is checked against ShareRequestHolder.
 */
package share3;

import com.kwai.imsdk.msg.ImMessage;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.share.im.ForwardingShareListener;
import app.share.im.ShareRequestContext;
import app.share.im.ShareResultHandler;
import kotlin.jvm.internal.Intrinsics;
import panel.PanelConfig;
import sharemodel.ImShareRequest;
import shareoperation.ShareOperationListener;
import share.panel.ShareConfiguration;

public final class GarneVioRequestHandler extends ShareRequestContext<ShareConfiguration> {
    @Override
    public void onRequest(@NotNull ImShareRequest request, @NotNull ImMessage message) {
        // If PatchProxy handles the call, neither the null checks nor the base handling run.
        if (PatchProxy.applyVoidTwoRefs(request, message,
                this, GarneVioRequestHandler.class, "1")) {
            return;
        }
        // A null request or message throws before any work; the message is reported under the name
        // msg.
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(message, "msg");
        // The base handling runs before the element check, so it happens for every element type.
        super.onRequest(request, message);
        if (getElement() instanceof ShareDialogHelper.ShareElementHolder) {
            ShareDialogHelper.ShareElementHolder params = (ShareDialogHelper.ShareElementHolder) getElement();
            if (!PatchProxy.applyVoid(params, ShareDialogHelper.ShareElementHolder.class, "2")) {
                ShareOperationListener<ShareConfiguration> listener = params.listener;
                if (listener instanceof ShareDialogHelper.ShareRequestHolder) {
                    Objects.requireNonNull((ShareDialogHelper.ShareRequestHolder) listener);
                }
            }
        }
    }

    /**
     * All four arguments go unchanged to ShareRequestContext.
     */
    public GarneVioRequestHandler(@NotNull PanelConfig.ItemInfo mShareElement,
                                 @NotNull ShareConfiguration mConf,
                                 @NotNull ForwardingShareListener<ShareConfiguration> mShareListener,
                                 @NotNull ShareResultHandler garneVioResultConsumer) {
        super(mShareElement, mConf, mShareListener, garneVioResultConsumer);
    }
}
