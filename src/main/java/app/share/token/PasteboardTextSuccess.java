/*
 * Completes a successful clipboard-text task (type 1) with source "autoDetectPasteboard": records
 * the share, stamps the dialog time, reports code 10000 to the host, sends a success event and
 * reports task cost. Unlike the album path it uses reportTokenEvent, which also takes the
 * clipboard timestamp read from timestampRef when accept runs.
 */
package app.share.token;

import app.rx.Consumer2;
import java.util.concurrent.atomic.AtomicReference;
import sharemodel.ShareModel;

/**
 * 处理 token 功能剪切板文本的成功状态
 */
public final class PasteboardTextSuccess implements Consumer2 {
    public final ShareTokenManager host;
    public final AtomicReference clipboardRef;
    public final AtomicReference timestampRef;

    public PasteboardTextSuccess(ShareTokenManager host, AtomicReference clipboardRef, AtomicReference timestampRef) {
        this.host = host;
        this.clipboardRef = clipboardRef;
        this.timestampRef = timestampRef;
    }

    @Override
    public final void accept(Object obj) {
        ShareModel shareModel = (ShareModel) obj;

        host.hostCallback.recordShare(1, "autoDetectPasteboard", shareModel);
        host.markShowDialogTime(1);
        host.hostCallback.reportResult(1, 10000, "clipboard task success");
        host.reportTokenEvent(1, (String) clipboardRef.get(), "SUCCESS",
                10000, "clipboard task success", (Long) timestampRef.get());
        host.reportTaskCost(1, null);

    }
}
