// Stands in for the merchant sign-in client: codes are requested and sign-ins made through PassLoginApi (the passport
// server, on this machine the local server's stand-in); the answer goes to the caller's success or error path.
package session;

import com.kwai.ksquan.R;

import com.velbeno.retrofit.model.KwaiException;

import account.api.PassLoginApi;
import accountmodel.PassLoginResult;
import app.login5.LoginResponse;
import app.login5.VerifyCodeResponse;
import appcontext.AppContextHolder;
import io.reactivex.Observable;
import plugin3.ServiceLocator;
import response.ResponseMapper;

public final class LoginSessionManager {
    public static final LoginSessionManager instance = new LoginSessionManager();
    static final String SID = "kuaishou.melderio";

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

    static PassLoginApi api() {
        return (PassLoginApi) ServiceLocator.get(413489430);
    }

    public static Observable<VerifyCodeResponse> getSmsCode(String countryCode, String phone) {
        return Observable.defer(() -> api()
                .requestSmsCode(SID, countryCode, phone, 884)
                .map(new ResponseMapper<VerifyCodeResponse>()));
    }

    /** Signs the phone in with its SMS code. */
    public static void login(String countryCode, String phone, String smsCode, LoginCallback callback) {
        Observable.defer(() -> api().loginByMobileCode(SID, smsCode == null ? "" : smsCode, countryCode, phone, true)
                        .map(new ResponseMapper<PassLoginResult>()))
                .subscribe(result -> {
                    if (result.resultCode == 1) {
                        callback.onSuccess(toLoginResponse(result));
                    } else {
                        callback.onFailure(result.errorMessage, result.resultCode);
                    }
                }, error -> callback.onFailure(error.getMessage(), errorCode(error)));
    }

    /** Finishes a sign-in that the passport handed a ticket (its multi-user token) for. */
    public static void accountLogin(String otpCode, String ticket, VerifyCallback callback) {
        Observable.defer(() -> api().loginByMultiUserToken(SID, null, null, ticket, null)
                        .map(new ResponseMapper<PassLoginResult>()))
                .subscribe(result -> {
                    if (result.resultCode == 1) {
                        callback.onVerifySuccess(toLoginResponse(result));
                    } else {
                        callback.onVerifyError(result.errorMessage, result.resultCode);
                    }
                }, error -> callback.onVerifyError(error.getMessage(), errorCode(error)));
    }

    static Integer errorCode(Throwable error) {
        return error instanceof KwaiException ? ((KwaiException) error).getErrorCode() : null;
    }

    /** The passport's account in the form the login screens read: code 200, the user and its tokens. */
    static LoginResponse toLoginResponse(PassLoginResult result) {
        LoginResponse.UserInfo2 user = new LoginResponse.UserInfo2();
        user.setIdentityId(String.valueOf(result.userId));
        user.setToken(result.serviceToken);
        user.setUserCenterToken(result.passToken);
        if (result.accounts != null && !result.accounts.isEmpty()) {
            user.setUserName(result.accounts.get(0).name);
        }
        LoginResponse.LoginData data = new LoginResponse.LoginData();
        data.setToken(result.serviceToken);
        data.setUserCenterToken(result.passToken);
        data.setTicket(result.multiUserToken);
        data.setUserInfo(user);
        LoginResponse response = new LoginResponse();
        response.setCode(200);
        response.setData(data);
        return response;
    }
}
