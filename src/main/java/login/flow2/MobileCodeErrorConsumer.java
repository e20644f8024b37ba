/*
 * Handles a failed verification-code request for a MobileLoginSession. It stops the session's
 * countdown and passes the error to the failure listener if that is still referenced. It then
 * shows the server message and logs a page event with status 8.
 */
package login.flow2;

import android.os.Bundle;

import app.loginlog.LoginPageEventLogger;
import app.rx.Consumer2;

import error.ErrorLogConsumer;

import util.text2.StringUtils;

import com.velbeno.retrofit.model.KwaiException;

import login.flow.ErrorChecker;

import toast.ServiceMessages;

public final class MobileCodeErrorConsumer implements Consumer2 {

    public final MobileLoginSession controller;

    @Override
    public final void accept(Object obj) throws Exception {
        MobileLoginSession controller = this.controller;
        Throwable error = (Throwable) obj;
        // If a countdown is running, stopping it also calls the sender's listener onFinish, which
        // marks the session ready to send again.
        controller.smsSender.stopCountdown();
        ErrorLogConsumer failureListener = controller.failureListenerRef.get();
        if (failureListener != null) {
            failureListener.accept(error);
        }
        Bundle output = new Bundle();
        if (error instanceof KwaiException) {
            KwaiException kwaiException = (KwaiException) error;
            // The message is shown only when it is non-empty and its code is not a silent one; it
            // is logged either way.
            if (!StringUtils.isEmpty(kwaiException.mErrorMessage) && !ErrorChecker.isSilentError(kwaiException.getErrorCode())) {
                ServiceMessages.show(kwaiException.mErrorMessage);
            }
            output.putString("errorMsg", kwaiException.mErrorMessage);
            output.putInt("errorCode", kwaiException.mErrorCode);
            output.putString("scene", "requestMobileCode");
        }
        // Errors that are not server exceptions log an empty bundle.
        LoginPageEventLogger.INSTANCE.logVerifyCodeLoginPage(8, output);
    }

    public MobileCodeErrorConsumer(MobileLoginSession controller) {
        this.controller = controller;
    }
}
