/*
 * Wraps a login request stream so that its items pass through LoginErrorMapper. The four fields
 * are the context that LoginErrorMapper, DeviceVerifyPublisher and LoginActivityResultCallback
 * read later for logging, logout and opening the verification screen.
 */
package login.flow2;

import android.app.Activity;

import loginparams.LoginParams;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import app.rx.ThrowingFunction;
import app.share10.SharePlatform;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class LoginRequestFlow implements ThrowingFunction {

    public Activity activity;
    public SharePlatform account;
    public LoginParams loginParams;
    public String source;

    @Override
    public Object apply(Object obj) throws Exception {
        Observable observable = (Observable) obj;
        Object patchResult = PatchProxy.applyOneRefs(observable, this, LoginRequestFlow.class, "2");
        // flatMap hands each item of the incoming stream to the mapper; a PatchProxy result
        // replaces the whole returned stream.
        return patchResult != PatchProxyResult.class ? (ObservableSource) patchResult : observable.flatMap(new LoginErrorMapper(this));
    }

    public LoginRequestFlow(Activity activity, SharePlatform account, LoginParams loginParams, String source) {
        // If PatchProxy takes the constructor, every field stays null.
        if (PatchProxy.applyVoidFourRefs(activity, account, loginParams, source, this, LoginRequestFlow.class, "1")) {
            return;
        }
        this.activity = activity;
        this.account = account;
        this.loginParams = loginParams;
        this.source = source;
    }
}
