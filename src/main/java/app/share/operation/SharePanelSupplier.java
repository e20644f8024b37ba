/*
 * A Function0 that returns the held ShareOpProvider's current operation when it is a
 * BaseShareOperation, and null otherwise. PatchProxy.applyOneRefsWithListener may supply the
 * result first; on the normal path onMethodExit runs before returning.
 */
package app.share.operation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class SharePanelSupplier implements Function0 {
    public final ShareOpProvider sharePanel;

    @Override
    public final Object invoke() {
        BaseShareOperation baseShareOperation = null;
        Object applyOneRefsWithListener = PatchProxy.applyOneRefsWithListener(this.sharePanel, null, ShareOpProvider.class, "5");
        if (applyOneRefsWithListener != PatchProxyResult.class) {
            return (BaseShareOperation) applyOneRefsWithListener;
        }
        // Throws when the held provider is null, before getOperation is reached.
        Intrinsics.checkNotNullParameter(this.sharePanel, "this$0");
        ShareOperation operation = this.sharePanel.getOperation();
        // A null operation or one of another type fails this check, so the result stays null.
        if (operation instanceof BaseShareOperation) {
            baseShareOperation = (BaseShareOperation) operation;
        }
        PatchProxy.onMethodExit(ShareOpProvider.class, "5");
        return baseShareOperation;
    }

    public SharePanelSupplier(ShareOpProvider sharePanel) {
        this.sharePanel = sharePanel;
    }
}
