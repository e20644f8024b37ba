/*
 * Completes a successful token-text task (type 3) for a caller-supplied TokenCallback: it stamps
 * the dialog time, reports code 10000 to the host and to token reporting, and reports task cost
 * under taskKey. Unlike TokenTextSaved it does not record the share.
 */
package app.share.token;

import app.rx.Consumer2;
import java.util.concurrent.atomic.AtomicReference;
import sharemodel.ShareModel;
import shareapi.TokenCallback;

/**
 * 处理 token 文本功能成功任务的函数接口
 */
public final class TokenTextSuccess implements Consumer2 {
    public final ShareTokenManager host;
    public final TokenCallback callback;
    public final AtomicReference tokenRef;
    public final String taskKey;

    public TokenTextSuccess(ShareTokenManager host, TokenCallback callback, AtomicReference tokenRef, String taskKey) {
        this.host = host;
        this.callback = callback;
        this.tokenRef = tokenRef;
        this.taskKey = taskKey;
    }

    @Override
    public final void accept(Object obj) {
        ShareModel shareModel = (ShareModel) obj;
        host.markShowDialogTime(3);
        host.hostCallback.reportResult(3, 10000, "token text task success");
        if (callback != null) {
            // When present, the callback receives the model's URL field along with the token text
            // read from tokenRef.
            callback.onTokenResult((String) tokenRef.get(), taskKey, shareModel.mKwaiUrl, 10000, "token text task success");
        }
        host.reportTokenResult(3, (String) tokenRef.get(), "SUCCESS", 10000, "token text task success");
        host.reportTaskCost(3, taskKey);

    }
}
