/*
 * Error hook for the verification-code phone login that always logs event 8 on the verify-code
 * page with the request type. When ErrorChecker.handleError with code 12 returns false and the
 * error is a KwaiException, the server message is shown unless it is empty or its code is
 * skippable. The code and message are also added to the log.
 */
package app.login;

import android.os.Bundle;

import com.velbeno.retrofit.model.KwaiException;

import java.util.Map;

import login.flow.ErrorChecker;
import io.reactivex.functions.Consumer;
import app.loginlog.LoginPageEventLogger;
import toast.ServiceMessages;
import util.text2.StringUtils;

public final class PhoneLoginLogConsumer implements Consumer {
    public final Map params;

    public PhoneLoginLogConsumer(Map map) {
        this.params = map;
    }

    @Override
    public final void accept(Object obj) {
        Map map = this.params;
        Throwable th = (Throwable) obj;
        Bundle bundle = new Bundle();
        bundle.putString("type", (String) map.get("type"));
        // When handleError returns true, or the error is not a KwaiException, only the type is
        // logged.
        if (!ErrorChecker.handleError(th, 12) && th instanceof KwaiException) {
            KwaiException kwaiException = (KwaiException) th;
            if (!StringUtils.isEmpty(kwaiException.mErrorMessage) && !ErrorChecker.isSkippable(kwaiException.getErrorCode())) {
                ServiceMessages.show(kwaiException.mErrorMessage);
            }
            bundle.putString("errorMsg", kwaiException.mErrorMessage);
            bundle.putInt("errorCode", kwaiException.mErrorCode);
        }
        LoginPageEventLogger.INSTANCE.logVerifyCodeLoginPage(8, bundle);
    }
}
