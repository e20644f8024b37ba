/*
 * flatMap step for the quick login. It receives the key pair, adds the stored quick-login token,
 * the user id and the common parameters to the caller's map, and returns the quick-login request.
 * Successful responses go through SuccessHandler. Errors go through LoginErrorFlagHandler, which
 * gets the caller's "ignore_error" value.
 */
package app.login;

import io.reactivex.functions.Function;

import account.prefs.AccountPreferences;
import account.api.AccountApi;
import response.ResponseMapper;
import plugin3.ServiceLocator;

import java.security.KeyPair;
import java.util.Map;
import java.util.Objects;

public final class QuickLoginMapper implements Function {
    public final QuickLoginProvider provider;
    public final Map params;

    @Override
    public final Object apply(Object o) {
        QuickLoginProvider provider = this.provider;
        Map params = this.params;
        KeyPair pair = (KeyPair) o;
        Objects.requireNonNull(provider);
        // Read before the puts, so it reflects what the caller supplied and may be null.
        String ignoreError = (String) params.get("ignore_error");
        params.put("quickloginToken", AccountPreferences.getQuickLoginToken());
        params.put("userId", AccountPreferences.getUserId());
        provider.client.addCommonParams(params);
        return ((AccountApi) ServiceLocator.get(1559932927)).quickLogin(params).map(new ResponseMapper<>()).doOnNext(new SuccessHandler(provider)).doOnError(new LoginErrorFlagHandler(ignoreError));
    }

    public QuickLoginMapper(QuickLoginProvider provider, Map params) {
        this.provider = provider;
        this.params = params;
    }
}
