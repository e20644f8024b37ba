/*
 * Error consumer for the account login started by SinaLoginProvider.startLogin. Server errors of
 * type KwaiException are logged as event 8 on the multi-login page, with the user id, code and
 * message. Code 1190 starts a phone verification bind flow built from the response data. Code
 * 20129 with a message shows that message and calls onError, and any other code goes to onProgress
 * and ErrorChecker. Errors of any other type show a generic toast and call onError.
 */
package app.login;

import android.app.Application;
import android.app.Activity;
import android.os.Bundle;

import com.velbeno.retrofit.model.KwaiException;

import java.util.Map;

import appcontext.AppContextHolder;
import app.callback11.DownloadListener;
import login.flow.ErrorChecker;
import io.reactivex.functions.Consumer;
import app.loginlog.LoginPageEventLogger;
import login.ui.LoginService;
import model.LoginResponse;
import loginmodel.LoginHelperConfig;
import plugin3.ServiceLocator;
import toast.ToastUtils;

public final class LoginErrorHandler implements Consumer {
    /**
     * Fields keep their given names: element holds the user id, payload the activity, state the
     * request params, and callback the listener that receives the outcome.
     */
    public final DownloadListener callback;
    public final String element;
    public final Activity payload;
    public final Map state;

    public LoginErrorHandler(String userId, Activity activity, Map params, DownloadListener callback) {
        this.element = userId;
        this.payload = activity;
        this.state = params;
        this.callback = callback;
    }

    @Override
    public final void accept(Object throwable) {
        String element = this.element;
        Activity activity = this.payload;
        Map map = this.state;
        DownloadListener downloadListener = this.callback;
        Throwable th = (Throwable) throwable;
        Bundle bundle = new Bundle();
        bundle.putString("userId", element);
        if (th instanceof KwaiException) {
            KwaiException kwaiException = (KwaiException) th;
            // The response data is read before the code is checked but used only in the 1190
            // branch, where the country code and mobile are joined; for example, "+1" and
            // "5550100" give "+15550100".
            LoginResponse loginResponse = (LoginResponse) kwaiException.mResponse.getData();
            int errorCode = kwaiException.mErrorCode;
            bundle.putInt("errorCode", errorCode);
            bundle.putString("errorMsg", kwaiException.mErrorMessage);
            LoginPageEventLogger.INSTANCE.logMultiLoginPage(8, bundle);
            if (errorCode != 1190) {
                if (errorCode == 20129 && kwaiException.mErrorMessage != null) {
                    ToastUtils.showToastMessage(2131821824, kwaiException.mErrorMessage);
                    downloadListener.onError(th);
                    return;
                }
                // Codes other than 1190 and a 20129 with a message reach the listener through
                // onProgress with the raw code, not through onError.
                downloadListener.onProgress(errorCode);
                if (!ErrorChecker.handleError(th, -1)) {
                    Application application = AppContextHolder.application;
                }
                return;
            }
            LoginService loginService = (LoginService) ServiceLocator.get(-1712118428);
            LoginHelperConfig.Builder builder = new LoginHelperConfig.Builder();
            builder.setPhoneNumber(loginResponse.mMobileCountryCode + loginResponse.mMobile);
            builder.setPhoneLocked(true);
            builder.setTrustDeviceToken(loginResponse.mVerifyTrustDeviceToken);
            // The bind flow takes userId from the params map, which startLogin fills only when its
            // userId is non-empty, not from element.
            builder.setUserId((String) map.get("userId"));
            builder.setShowPhone(true);
            builder.setVerifyType(5);
            builder.setNeedResult(true);
            builder.setSource(1);
            // The bind result returns with request code 4 to a BindResultListener holding the same
            // listener and params.
            loginService.createBindHelper(activity, builder.build()).setRequestCode(4).setCallback(new BindResultListener(downloadListener, map)).start();
            return;
        }
        ToastUtils.showToast(2131821824, 2131767470);
        downloadListener.onError(th);
    }
}
