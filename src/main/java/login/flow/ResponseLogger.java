/*
 * Stateless consumer, shared through INSTANCE, that logs each ResponseData's toString through
 * AccountSystem under the tag respose.
 */
package login.flow;

import api.ResponseData;

import account.prefs.AccountSystem;

import io.reactivex.functions.Consumer;

public final class ResponseLogger implements Consumer {
    public static final ResponseLogger INSTANCE = new ResponseLogger();

    public ResponseLogger() {
    }

    @Override
    public final void accept(Object object) {
        ResponseData value1 = (ResponseData) object;
        byte[] salt = ErrorChecker.SALT;
        AccountSystem.getInstance().log("respose", value1.toString());
    }
}
