/*
 * Handles a failed token-text task (type 3). A TokenException reports its own code and message,
 * while any other Throwable reports code 10001 with its message. Either way the host callback, the
 * optional TokenCallback (given a null model) and token reporting receive the same code, and task
 * cost is reported under taskKey.
 */
package app.share.token;

import app.rx.Consumer2;
import java.util.concurrent.atomic.AtomicReference;
import shareapi.TokenCallback;
import share2.ShareLog;

/**
 * 解析 token 文本功能失败任务的函数接口
 */
public final class TokenTextFailure implements Consumer2 {
    public final ShareTokenManager host;
    public final TokenCallback callback;
    public final AtomicReference tokenRef;
    public final String taskKey;

    public TokenTextFailure(ShareTokenManager host, TokenCallback callback, AtomicReference tokenRef, String taskKey) {
        this.host = host;
        this.callback = callback;
        this.tokenRef = tokenRef;
        this.taskKey = taskKey;
    }

    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        if (e instanceof ShareTokenManager.TokenException) {
            ShareTokenManager.TokenException tokenError = (ShareTokenManager.TokenException) e;
            ShareLog.logError("ShareSDK_ZZ", "" + tokenError.errorCode + " msg is " + tokenError.errorMsg, e);
            host.hostCallback.reportResult(3, tokenError.errorCode, tokenError.errorMsg);
            // The callback may be null; the token text is read from tokenRef when this runs, so it
            // reflects what the pipeline stored there.
            if (callback != null) {
                callback.onTokenResult((String) tokenRef.get(), taskKey, null, tokenError.errorCode, tokenError.errorMsg);
            }
            host.reportTokenResult(3, (String) tokenRef.get(), "FAIL", tokenError.errorCode, tokenError.errorMsg);
        } else {
            host.hostCallback.reportResult(3, 10001, e.getMessage());
            if (callback != null) {
                callback.onTokenResult((String) tokenRef.get(), taskKey, null, 10001, e.getMessage());
            }
            host.reportTokenResult(3, (String) tokenRef.get(), "FAIL", 10001, e.getMessage());

        }
        host.reportTaskCost(3, taskKey);
    }
}
