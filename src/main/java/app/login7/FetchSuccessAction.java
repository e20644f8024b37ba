/*
 * Reports a successful token check as a LoginSuccess to the wrapped callback. The response content
 * is not read.
 */
package app.login7;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import app.bridge6.ResultCallback;
import app.login.result.LoginSuccess;
import accountmodel.CheckTokenResponse;

/**
 * Consumer wrapper to notify success callback after token validation.
 */
public final class FetchSuccessAction<T> implements Consumer<CheckTokenResponse> {
    public final ResultCallback<Object> callback;

    public FetchSuccessAction(ResultCallback<Object> cb) {
        this.callback = cb;
    }

    @Override
    public void accept(CheckTokenResponse tokenCheckResult) {
        if (PatchProxy.applyVoidOneRefs(tokenCheckResult, this, FetchSuccessAction.class, "1")) return;
        
        // A fresh LoginSuccess is sent each time, the same as LoginTask sends when no server check
        // is requested.
        LoginSuccess result = new LoginSuccess();
        callback.onSuccess(result);
    }
}
