// Stands in for the merchant sign-in client: codes are requested through PassLoginApi; with no sign-in server here, sign-ins fail.
package session;

import com.kwai.ksquan.R;

import account.api.PassLoginApi;
import app.login5.LoginResponse;
import app.login5.VerifyCodeResponse;
import appcontext.AppContextHolder;
import io.reactivex.Observable;
import plugin3.ServiceLocator;
import response.ResponseMapper;

public final class LoginSessionManager {
    public static final LoginSessionManager instance = new LoginSessionManager();

    public interface LoginCallback {
        void onSuccess(LoginResponse response);

        void onFailure(String message, Integer errorCode);
    }

    public interface VerifyCallback {
        void onVerifySuccess(LoginResponse response);

        void onVerifyError(String errorMsg, Integer errorCode);
    }

    public String getDefaultMessage() {
        return AppContextHolder.appContext.getString(R.string.ll_login_default_error);
    }

    public static Observable<VerifyCodeResponse> getSmsCode(String countryCode, String phone) {
        return Observable.defer(() -> ((PassLoginApi) ServiceLocator.get(413489430))
                .requestSmsCode("kuaishou.melderio", countryCode, phone, 884)
                .map(new ResponseMapper<VerifyCodeResponse>()));
    }

    public static void login(String countryCode, String phone, String smsCode, LoginCallback callback) {
        callback.onFailure(instance.getDefaultMessage(), null);
    }

    public static void accountLogin(String otpCode, String ticket, VerifyCallback callback) {
        callback.onVerifyError(instance.getDefaultMessage(), null);
    }
}
