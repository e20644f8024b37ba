/*
 * Finishes a successful album-text task (type 2): records the share under the "autoDetectAlbum"
 * source, stamps the dialog-show time, reports success code 10000 to the host and to token
 * reporting, then reports task cost. The token text comes from the shared reference as it stands
 * when accept runs.
 */
package app.share.token;

import app.rx.Consumer2;
import java.util.concurrent.atomic.AtomicReference;
import sharemodel.ShareModel;

/**
 * 处理 token 功能相册文本的成功状态
 */
public final class AlbumTextSuccess implements Consumer2 {
    public final ShareTokenManager host;
    public final AtomicReference clipboardRef;

    public AlbumTextSuccess(ShareTokenManager host, AtomicReference clipboardRef) {
        this.host = host;
        this.clipboardRef = clipboardRef;
    }

    @Override
    public final void accept(Object obj) {
        ShareModel shareModel = (ShareModel) obj;
        host.hostCallback.recordShare(2, "autoDetectAlbum", shareModel);
        host.markShowDialogTime(2);
        host.hostCallback.reportResult(2, 10000, "album task success");
        host.reportTokenResult(2, (String) clipboardRef.get(), "SUCCESS", 10000, "album task success");
        host.reportTaskCost(2, null);

    }
}
