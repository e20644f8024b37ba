/*
 * Second step of LoginStrategyType4's chain, applied to what loginService.request() emits. It lets
 * the presenter's loginService prepare the parameter map, then calls the account API's
 * loginByEmail with that map. The response is mapped by ResponseMapper, success goes to
 * LoginSourceHandler and errors go to LoginErrorReporterB.
 */
package app.login;

import io.reactivex.functions.Function;

import java.security.KeyPair;
import java.util.Map;

import plugin3.ServiceLocator;
import account.api.AccountApi;
import response.ResponseMapper;

public final class KeyPairLoginHandler implements Function {
    public final LoginStrategyType4 presenter;
    public final Map params;

    public KeyPairLoginHandler(LoginStrategyType4 presenter, Map map) {
        this.presenter = presenter;
        this.params = map;
    }

    @Override
    public final Object apply(Object obj) {
        LoginStrategyType4 presenter = this.presenter;
        Map map = this.params;
        // The cast throws ClassCastException if the upstream emits anything but a KeyPair.
        KeyPair keyPair = (KeyPair) obj;
        presenter.loginService.prepareParams(map);
        return ((AccountApi) ServiceLocator.get(1559932927)).loginByEmail(map).map(new ResponseMapper<>()).doOnNext(new LoginSourceHandler(presenter)).doOnError(LoginErrorReporterB.INSTANCE);
    }
}
