/*
 * Handles an error from the one-click login stream. It first clears the stored pre-phone-number
 * model. Server error code 711 opens the multi-account selection page, whose result is completed
 * later by MultiLoginResultListener through callback2. Any other error is logged or handled and
 * reported to callback2 at once.
 */
package app.login.flow2;

import io.reactivex.functions.Consumer;

import android.app.Activity;

import account.prefs.AccountPreferences;
import app.login.callback.LoginCallback;
import model.LoginResponse;
import loginparams.LoginParams;
import app.loginlog.LoginStatusLogger;
import com.velbeno.login.util.LoginPageLauncher;
import com.velbeno.retrofit.model.KwaiException;
import login.flow.ErrorChecker;

public final class LoginErrorConsumer2 implements Consumer {
    public final Activity activity;
    public final LoginParams pageContext;
    public final String accountName;
    public final LoginCallback callback2;

    public LoginErrorConsumer2(Activity activity,
                               LoginParams pageContext,
                               String accountName,
                               LoginCallback callback2) {
        this.activity = activity;
        this.pageContext = pageContext;
        this.accountName = accountName;
        this.callback2 = callback2;
    }

    @Override
    public final void accept(Object obj) {
        Activity activity = this.activity;
        LoginParams pageContext = this.pageContext;
        String accountName = this.accountName;
        LoginCallback callback2 = this.callback2;
        // The stream hands errors as Object; anything that is not a Throwable makes this cast
        // throw ClassCastException.
        Throwable e = (Throwable) obj;

        // Cleared before branching, so every error path drops the saved phone-number model.
        AccountPreferences.setPrePhoneNumModel(null);


        if (e instanceof KwaiException) {
            KwaiException kwaiException = (KwaiException) e;
            String errorMessage = kwaiException.mErrorMessage;
            int errorCode = kwaiException.mErrorCode;


            // Reads mResponse without a check; its body is cast to LoginResponse and handed to the
            // selection page through OneKeyPhoneIntentFiller.
            LoginResponse response = (LoginResponse) kwaiException.mResponse.body();
            if (errorCode == 711) { //小号列表 code
                LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.MULTI_LOGIN_ACCOUNT_SELECT);
                launcher.setActivity(activity);
                launcher.setIntentFiller(new OneKeyPhoneIntentFiller(response));
                launcher.setLoginParams(pageContext);
                launcher.setRequestCode(8198);
                // The listener keeps the account name and the 711 code, so a later successful pick
                // logs them as a successful one-click login.
                launcher.setResultListener(new MultiLoginResultListener(accountName, errorCode, callback2));
                launcher.launch();
            } else {
                // Failure is logged only in this branch; the non-Kwai branch below logs nothing.
                LoginStatusLogger.logOneClickLogin(false, accountName, errorCode);
                // handleLoginFailure runs only when ErrorChecker.check(e, 10) is false, but
                // onError fires either way with the server's code and message.
                if (!ErrorChecker.check(e, 10)) {
                    LoginUtils.handleLoginFailure(activity, pageContext);
                }
                callback2.onError(errorCode, errorMessage);
            }
        } else {
            // Any other Throwable always runs failure handling and reports RESULT_CANCELED (0) as
            // the code. Its message may be null.
            LoginUtils.handleLoginFailure(activity, pageContext);
            callback2.onError(Activity.RESULT_CANCELED, e.getMessage());
        }
    }
}
