/*
 * Hands each emitted LoginResponse to the manager's store, calling checkResponse first and
 * handleResponse second.
 */
package login.ui2;

import io.reactivex.functions.Consumer;
import model.LoginResponse;

public final  class LoginResultConsumer implements Consumer {
    public final  DebugAccountManager owner;

    public  LoginResultConsumer(DebugAccountManager debugAccountPresenter) {
        this.owner = debugAccountPresenter;
    }

    @Override
    public final void accept(Object obj) {
        DebugAccountManager debugAccountManager = this.owner;
        // The cast throws ClassCastException if the stream emits anything other than a
        // LoginResponse.
        LoginResponse loginResponse = (LoginResponse) obj;
        debugAccountManager.store.checkResponse(loginResponse);
        debugAccountManager.store.handleResponse(loginResponse);
    }
}
