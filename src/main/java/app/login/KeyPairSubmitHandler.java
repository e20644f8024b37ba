/*
 * Second step of LoginStrategyType1's chain, applied to what loginService.request() emits. It lets
 * loginService prepare the map and calls the account API's loginByMobile. Responses are mapped by
 * ResponseMapper, LoginSourceSuccessHandler stamps them on success, and errors go to
 * LoginErrorReporterA.
 */
package app.login;

import io.reactivex.functions.Function;

import java.security.KeyPair;
import java.util.Map;
import java.util.Objects;

import plugin3.ServiceLocator;
import account.api.AccountApi;
import response.ResponseMapper;

public final class KeyPairSubmitHandler implements Function {
    public final LoginStrategyType1 presenter;
    public final Map params;

    public KeyPairSubmitHandler(LoginStrategyType1 presenter, Map map) {
        this.presenter = presenter;
        this.params = map;
    }

    @Override
    public final Object apply(Object obj) {
        LoginStrategyType1 presenter = this.presenter;
        Map map = this.params;
        KeyPair keyPair = (KeyPair) obj;
        Objects.requireNonNull(presenter);
        // A null map skips preparation but is still passed to loginByMobile.
        if (map != null) {
            presenter.loginService.prepareParams(map);
        }
        return ((AccountApi) ServiceLocator.get(1559932927)).loginByMobile(map).map(new ResponseMapper<>()).doOnNext(new LoginSourceSuccessHandler(presenter)).doOnError(LoginErrorReporterA.INSTANCE);
    }
}
