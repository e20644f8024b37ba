/*
 * RxJava flatMap step for the app-id login: it receives the generated key pair, fills the request
 * parameters and returns the login request Observable. The caller's map is changed in place, so it
 * gains "appId" and the common parameters.
 */
package app.login;

import io.reactivex.functions.Function;

import account.api.MeldeRioLoginApi;
import response.ResponseMapper;
import plugin3.ServiceLocator;

import java.security.KeyPair;
import java.util.Map;
import java.util.Objects;

public final class AppIdLoginMapper implements Function {
    public final AppIdLoginProvider provider;
    public final Map params;

    @Override
    public final Object apply(Object o) {
        AppIdLoginProvider provider = this.provider;
        Map params = this.params;
        KeyPair pair = (KeyPair) o;
        Objects.requireNonNull(provider);
        params.put("appId", "APP_ID_PLACEHOLDER");
        provider.client.addCommonParams(params);
        // Each response passes through ResponseMapper, then LoginSuccessConsumer stores the user
        // before subscribers see it. Errors pass LoginErrorConsumer as a side effect and still
        // reach subscribers.
        return ((MeldeRioLoginApi) ServiceLocator.get(2002109860)).loginByCode(params).map(new ResponseMapper<>()).doOnNext(new LoginSuccessConsumer(provider)).doOnError(LoginErrorConsumer.instance);
    }

    public AppIdLoginMapper(AppIdLoginProvider provider, Map params) {
        this.provider = provider;
        this.params = params;
    }
}
