/*
 * Sends the token login for SinaLoginProvider. It adds common params to the caller's map, calls
 * loginByToken, unwraps the reply with ResponseMapper and runs LoginStatsConsumer on each result.
 * Errors pass on to whoever subscribes, such as LoginErrorHandler in startLogin.
 */
package app.login;

import java.security.KeyPair;
import java.util.Map;

import account.api.MeldeRioLoginApi;
import app.rx.ThrowingFunction;
import plugin3.ServiceLocator;
import response.ResponseMapper;

public final class SinaLoginRequestMapper implements ThrowingFunction {
    public final SinaLoginProvider that;
    public final Map value;

    public SinaLoginRequestMapper(SinaLoginProvider sinaLoginProvider, Map map) {
        this.that = sinaLoginProvider;
        this.value = map;
    }

    @Override
    public final Object apply(Object obj) {
        SinaLoginProvider sinaLoginProvider = this.that;
        Map map = this.value;
        KeyPair keyPair = (KeyPair) obj;
        sinaLoginProvider.loginHelper.addCommonParams(map);
        return ((MeldeRioLoginApi) ServiceLocator.get(2002109860)).loginByToken(map).map(new ResponseMapper<>()).doOnNext(new LoginStatsConsumer(sinaLoginProvider));
    }
}
