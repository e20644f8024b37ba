/*
 * Turns a failed login into the stream the login chain continues with. It resolves a numeric
 * platform type, either from PatchProxy or from the account's name, and lets
 * ErrorChecker.checkError decide whether the error is handled there. If not, a server error with
 * code 1190 continues through DeviceVerifyPublisher. Any other server code is logged, the platform
 * is logged out, and the error is re-emitted. Every other error is re-emitted unchanged. When
 * checkError returns true, the method returns null.
 */
package login.flow2;

import android.app.Application;

import account.platform.PlatformTypeResolver;
import model.LoginResponse;

import appcontext.AppContextHolder;
import app.loginlog.LoginEventLogger;
import app.loginlog.LoginLogHelper;
import app.loginlog.LoginStatusLogger;
import io.reactivex.Observable;
import app.rx.ThrowingFunction;
import app.share10.SharePlatform;

import com.kwai.framework.network.exception.AntispamException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.retrofit.model.KwaiException;

import login.flow.ErrorChecker;

public final class LoginErrorMapper implements ThrowingFunction {

    public final LoginRequestFlow flow;

    @Override
    public final Object apply(Object obj) {
        LoginRequestFlow flow = this.flow;
        Throwable cause = (Throwable) obj;
        SharePlatform platform = flow.account;
        Observable subject = null;
        // A non-sentinel PatchProxy result replaces the name lookup; otherwise a null platform, or
        // a name not matched below, leaves the type at 0.
        Object patchResult = PatchProxy.applyOneRefs(platform, null, PlatformTypeResolver.class, "4");
        int platformType = 0;
        if (patchResult != PatchProxyResult.class) {
            platformType = ((Number) patchResult).intValue();
        } else if (platform != null) {
            String platformName = platform.getName();
            // Three known platform names map to 6, 8 and 7; every other name keeps 0.
            switch (platformName) {
                case "weixin":
                    platformType = 6;
                    break;
                case "qq2.0":
                    platformType = 8;
                    break;
                case "sina2.0":
                    platformType = 7;
                    break;
                default:
                    break;
            }
        }
        if (!ErrorChecker.checkError(cause, platformType)) {
            if (cause instanceof KwaiException) {
                KwaiException exception = (KwaiException) cause;
                int code = exception.mErrorCode;
                String errorMessage = exception.mErrorMessage;
                String name = flow.account.getName();
                // The status line is written only when PatchProxy does not take the call.
                if (!PatchProxy.applyVoidObjectInt(LoginStatusLogger.class, "17", null, name, code)) {
                    LoginLogHelper.logInfo(name + " error =  " + code, "帐号日志");
                }
                // The response body is read before the code is checked, so the exception must
                // carry a response whose body is a LoginResponse. The number joins country code
                // and mobile with no separator, e.g. "86" and "5550100" give "865550100".
                LoginResponse response = (LoginResponse) exception.mResponse.body();
                String mobileNumber = response.mMobileCountryCode + response.mMobile;
                if (code == 1190) { // 1190: continue through trusted-device verification
                    subject = Observable.fromPublisher(new DeviceVerifyPublisher(flow, response, mobileNumber, errorMessage, cause));
                } else {
                    LoginEventLogger.logLoginResultWithPlatform(null, flow.account.getName(), code, errorMessage, 8, ((GifshowActivity) flow.activity).getPageName(), flow.loginParams, flow.source);
                    Application ctx = AppContextHolder.application;
                    SharePlatform account = flow.account;
                    // Logout happens before the error is re-emitted and is skipped when the flow
                    // has no platform.
                    if (account != null) {
                        account.logout();
                    }
                    subject = Observable.error(cause);
                }
            } else {
                if (!(cause instanceof AntispamException)) {
                    Application app = AppContextHolder.application;
                }
                subject = Observable.error(cause);
            }
        }
        return subject;
    }

    public LoginErrorMapper(LoginRequestFlow flow) {
        this.flow = flow;
    }
}
