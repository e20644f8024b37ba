/*
 * Handles each share event by copying its method, mode and style into the owning panel manager's
 * configuration and recording whether the service for contentKey is prepared. For picture shares
 * it also stores token or QR-code image bytes as extra text.
 */
package share.panel;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import model.ShareEventData;

public final class ShareDataConsumer<T> implements Consumer<ShareEventData> {
    public final SharePanelManager owner;
    public final String contentKey;
    public final ActionUri urlManager;

    public ShareDataConsumer(SharePanelManager sharePanelManager, String contentKey, ActionUri actionUri) {
        this.owner = sharePanelManager;
        this.contentKey = contentKey;
        this.urlManager = actionUri;
    }

    @Override
    public final void accept(ShareEventData it) {
        if (PatchProxy.applyVoidOneRefs(it, this, ShareDataConsumer.class, "1")) {
            return;
        }
        // A missing mShareAnyData sets both method and mode to null rather than keeping earlier
        // values.
        this.owner.mConf.setShareMethod(it.mShareAnyData != null ? it.mShareAnyData.mShareMethod : null);
        this.owner.mConf.setShareMode(it.mShareAnyData != null ? it.mShareAnyData.mShareMode : null);
        this.owner.mConf.setShareStyle(it);
        this.owner.mConf.setPrepared(this.owner.mServiceContainer.isPrepared(this.contentKey));
        // The channel is read from the configuration, not from the event. Only the PICTURE method
        // with PICTURE_TOKEN or QR_CODE changes the extra text; every other case leaves it as it
        // was.
        if (Intrinsics.areEqual(this.owner.mConf.getShareMethod(), "PICTURE")) {
            if (Intrinsics.areEqual(this.owner.mConf.getShareChannel(), "PICTURE_TOKEN")) {
                this.owner.mConf.setExtraText(this.owner.getPictureTokenImageBytes(this.urlManager));
            } else if (Intrinsics.areEqual(this.owner.mConf.getShareChannel(), "QR_CODE")) {
                this.owner.mConf.setExtraText(this.owner.getQrCodeImageBytes(this.urlManager));
            }
        }
    }
}
