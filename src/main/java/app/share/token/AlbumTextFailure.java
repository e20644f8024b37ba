/*
 * Handles a failed album-text token task (type 2) by turning the error into host feedback and
 * reports. A TokenException is routed by its errorCode to a host error display, a toast or an
 * event-only report, while any other Throwable is reported as code 10001 with its own message. The
 * clipboard text is read from the shared reference at the moment accept runs.
 */
package app.share.token;

import android.widget.Toast;
import app.rx.Consumer2;
import java.util.concurrent.atomic.AtomicReference;
import share2.ShareLog;

/**
 * 处理 token 功能相册文本的 失败 状态
 */
public final class AlbumTextFailure implements Consumer2 {
    public final ShareTokenManager host;
    public final AtomicReference clipboardRef;

    public AlbumTextFailure(ShareTokenManager host, AtomicReference clipboardRef) {
        this.host = host;
        this.clipboardRef = clipboardRef;
    }

    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        if (e instanceof ShareTokenManager.TokenException) {
            ShareTokenManager.TokenException tokenError = (ShareTokenManager.TokenException) e;
            ShareLog.logError("ShareSDK_ZZ", "" + tokenError.errorCode + " msg is " + tokenError.errorMsg, e);
            // Code 360025 returns early, so it only reports an event and skips the result, FAIL
            // and cost reports that every other code reaches.
            switch (tokenError.errorCode) {
                case 360022:
                    // The host callback gets the error code and the exception's URL for its own
                    // error display, then the FAIL reports below still run.
                    host.hostCallback.showKwaiError(2, tokenError.errorCode, tokenError.kwaiUrl);
                    break;
                case 360023:
                    Toast.makeText(host.context, 2131774585, Toast.LENGTH_SHORT).show();
                    break;
                case 360025:
                    host.reportEvent((String) clipboardRef.get(), 2, "autoDetectAlbum");
                    return;
                default:
                    break;
            }
            host.hostCallback.reportResult(2, tokenError.errorCode, tokenError.errorMsg);
            host.reportTokenResult(2, (String) clipboardRef.get(), "FAIL", tokenError.errorCode, tokenError.errorMsg);
        } else {
            host.hostCallback.reportResult(2, 10001, e.getMessage());
            host.reportTokenResult(2, (String) clipboardRef.get(), "FAIL", 10001, e.getMessage());
        }
        // 报告 cost
        host.reportTaskCost(2, null);
    }
}
