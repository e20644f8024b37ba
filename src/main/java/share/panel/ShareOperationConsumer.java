/*
 * Handles each share event by writing its method, method type, mode and style into the owning
 * panel manager's configuration. It then records whether the service for shareKey is prepared and,
 * for picture shares on the token or QR-code channel, stores the matching image bytes as extra
 * text.
 */
package share.panel;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.layout.util.PrimeChannelInfo;
import panel.PanelConfig;
import model.ShareEventData;

import java.util.ArrayList;

public final class ShareOperationConsumer<T> implements Consumer<ShareEventData> {
    public final Ref.BooleanRef titleHolder;
    public final SharePanelManager owner;
    public final String shareKey;
    public final ActionUri urlManager;
    public final PanelConfig response;
    public final ArrayList ret;
    public final PrimeChannelInfo primeInfo;

    public ShareOperationConsumer(String shareKey, ActionUri actionUri, SharePanelManager sharePanelManager,
                                  Ref.BooleanRef booleanRef, PanelConfig panelConfig,
                                  PrimeChannelInfo primeChannelInfo, ArrayList ret) {
        this.shareKey = shareKey;
        this.urlManager = actionUri;
        this.owner = sharePanelManager;
        this.titleHolder = booleanRef;
        this.response = panelConfig;
        this.primeInfo = primeChannelInfo;
        this.ret = ret;
    }

    @Override
    public final void accept(ShareEventData it) {
        // The listener variant pairs with onMethodExit at the end. When the proxy handles the
        // call, both the body and that exit call are skipped.
        if (PatchProxy.applyVoidOneRefsWithListener(it, this, ShareOperationConsumer.class, "1")) {
            return;
        }

        this.owner.mConf.setShareMethod(it.mShareAnyData != null ? it.mShareAnyData.mShareMethod : null);
        // The method type is written straight to the field, while method and mode go through
        // setters. A missing mShareAnyData nulls all three.
        this.owner.mConf.shareMethodType = it.mShareAnyData != null ? it.mShareAnyData.mShareMethodType : null;
        this.owner.mConf.setShareMode(it.mShareAnyData != null ? it.mShareAnyData.mShareMode : null);
        this.owner.mConf.setShareStyle(it);
        // Prepared state comes from the service container, keyed by shareKey, after the style is
        // set.
        this.owner.mConf.setPrepared(this.owner.mServiceContainer.isPrepared(this.shareKey));
        // The channel is read from the configuration, not from the event.
        if (Intrinsics.areEqual(this.owner.mConf.getShareMethod(), "PICTURE")) {
            if (Intrinsics.areEqual(this.owner.mConf.getShareChannel(), "PICTURE_TOKEN")) {
                // The owner builds the bytes from the URL manager. Channels other than
                // PICTURE_TOKEN and QR_CODE leave extra text unchanged.
                this.owner.mConf.setExtraText(this.owner.getPictureTokenImageBytes(this.urlManager));
            } else if (Intrinsics.areEqual(this.owner.mConf.getShareChannel(), "QR_CODE")) {
                this.owner.mConf.setExtraText(this.owner.getQrCodeImageBytes(this.urlManager));
            }
        }
        // Every path through the body reaches this call, because the picture branch has no early
        // return.
        PatchProxy.onMethodExit(ShareOperationConsumer.class, "1");
    }


}
