package app.login.api;

import app.bridge6.ResultCallback;
import plugin3.Service2;

/**
 * Login for pages outside the login screens: which account a login would use, and the login
 * itself.
 */
public interface AccountLoginPlugin extends Service2 {
    void queryLastAccount(ResultCallback<Object> callback);

    void login(LoginRequestParams params, ResultCallback<Object> callback);
}
