package app.login.auth;

import account.LoginService;
import app.login.model.SocialStatusInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import plugin3.ServiceLocator;

/**
 * Fetches the signed-in user's auth info through the login service.
 */
public final class AuthInfoFetcher {
    public static final AuthInfoFetcher INSTANCE = new AuthInfoFetcher();

    public void fetch(Function1<? super SocialStatusInfo, Unit> successCallback,
                      Function2<? super Integer, ? super String, Unit> failCallback) {
        ((LoginService) ServiceLocator.get(721173326)).fetchAuthInfo(successCallback, failCallback);
    }
}
