/*
 * Completes a successful token-text task (type 3) that records the share: the share is recorded
 * under source, the dialog time is stamped, and success code 10000 goes to the host, to the
 * optional ShareCallback2 and to token reporting. Task cost is reported with source as its key.
 */
package app.share.token;

import app.rx.Consumer2;
import java.util.concurrent.atomic.AtomicReference;
import sharemodel.ShareModel;
import shareapi.ShareCallback2;

/**
 * 处理 token 文本功能，记录分享并上报成功的状态
 */
public final class TokenTextSaved implements Consumer2 {
    public final ShareTokenManager host;
    public final String source;
    public final ShareCallback2 resultCallback;
    public final AtomicReference tokenRef;

    public TokenTextSaved(ShareTokenManager host, String source, ShareCallback2 resultCallback, AtomicReference tokenRef) {
        this.host = host;
        this.source = source;
        this.resultCallback = resultCallback;
        this.tokenRef = tokenRef;
    }

    @Override
    public final void accept(Object obj) {
        ShareModel value = (ShareModel) obj;
        host.hostCallback.recordShare(3, source, value);
        host.markShowDialogTime(3);
        host.hostCallback.reportResult(3, 10000, "token text task success");
        // With a null resultCallback, only the host and token reporting learn of the success.
        if (resultCallback != null) {
            resultCallback.onShareResult((String) tokenRef.get(), source, 10000, "token text task success");
        }
        host.reportTokenResult(3, (String) tokenRef.get(), "SUCCESS", 10000, "token text task success");
        host.reportTaskCost(3, source);
    }
}
