/*
 * Reports a failed share of type 3 to the host callback, to the optional caller callback and to
 * the result log, then records the task cost for the request id.
 */
package app.share.token;

import java.util.concurrent.atomic.AtomicReference;

import app.rx.Consumer2;
import shareapi.ShareCallback2;
import share2.ShareLog;
import util.text2.StringUtils;

public final class ShareErrorHandler implements Consumer2 {
    public final ShareTokenManager manager;
    public final ShareCallback2 callback;
    public final AtomicReference resultRef;
    public final String requestId;

    public ShareErrorHandler(ShareTokenManager manager, ShareCallback2 callback, AtomicReference resultRef, String requestId) {
        this.manager = manager;
        this.callback = callback;
        this.resultRef = resultRef;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object obj) {
        ShareTokenManager manager = this.manager;
        ShareCallback2 callback = this.callback;
        AtomicReference resultRef = this.resultRef;
        String requestId = this.requestId;
        Throwable error = (Throwable) obj;

        // A TokenException supplies its own code and message. Any other error is reported as code
        // 10001; for example, an exception whose message is timeout reaches the host and the log
        // as 10001 with timeout.
        if (error instanceof ShareTokenManager.TokenException) {
            ShareTokenManager.TokenException e = (ShareTokenManager.TokenException) error;
            StringBuilder s = new StringBuilder();
            s.append("type is");
            s.append(3);
            s.append("code is ");
            s.append(e.errorCode);
            s.append(" msg is ");
            s.append(e.errorMsg);
            ShareLog.logError("ShareSDK_ZZ", s.toString(), error);
            manager.hostCallback.onFailure(3, e.errorCode, e.errorMsg);
            if (callback != null) {
                // resultRef is read only at this point, so it holds whatever token text was stored
                // before the error arrived; the message passes through emptyIfNull before reaching
                // the caller.
                callback.onShareFailed((String) resultRef.get(), requestId, e.errorCode, StringUtils.emptyIfNull(e.errorMsg));
            }
            manager.reportTokenResult(3, (String) resultRef.get(), "FAIL", e.errorCode, e.errorMsg);
        } else {
            manager.hostCallback.onFailure(3, 10001, error.getMessage());
            if (callback != null) {
                // For other errors the caller gets error.toString(), which includes the class
                // name, while the host and the log get getMessage(), which can be null.
                callback.onShareFailed((String) resultRef.get(), requestId, 10001, StringUtils.emptyIfNull(error.toString()));
            }
            manager.reportTokenResult(3, (String) resultRef.get(), "FAIL", 10001, error.getMessage());
        }

        // Runs on both branches, after the failure has been reported.
        manager.reportTaskCost(3, requestId);
    }
}
