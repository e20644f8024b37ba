/*
 * Stateless error consumer, shared through one static instance. ErrorChecker.handleError gets the
 * first chance at the throwable, with argument 12. If it does not handle it, a server exception's
 * message is shown through ServiceMessages.
 */
package app.login;

import io.reactivex.functions.Consumer;

import com.velbeno.retrofit.model.KwaiException;

import login.flow.ErrorChecker;
import toast.ServiceMessages;
import util.text2.StringUtils;

public final class LoginErrorConsumer implements Consumer {
    public static final LoginErrorConsumer instance = new LoginErrorConsumer();

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        if (!ErrorChecker.handleError(th, 12) && (th instanceof KwaiException)) {
            KwaiException kwaiException = (KwaiException) th;
            // Skipped when the message is empty or the code is one ErrorChecker ignores.
            // Throwables that are not server exceptions are never shown here.
            if (!StringUtils.isEmpty(kwaiException.mErrorMessage) && !ErrorChecker.isIgnoredErrorCode(kwaiException.getErrorCode())) {
                ServiceMessages.show(kwaiException.mErrorMessage);
            }
        }
    }
}
