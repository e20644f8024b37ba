/*
 * Sends the one-click login. It adds common params to the caller's map, calls loginByOldEmail with
 * that map, unwraps the reply with ResponseMapper, runs OneClickLoginSuccessConsumer on success
 * and reports errors with code 9.
 */
package app.login;

import java.security.KeyPair;
import java.util.Map;

import account.api.AccountApi;
import app.rx.ThrowingFunction;
import plugin3.ServiceLocator;
import response.ResponseMapper;

public final class OneClickLoginRequestMapper implements ThrowingFunction {
    public final OneClickLoginProvider that;
    public final Map value;

    public OneClickLoginRequestMapper(OneClickLoginProvider oneClickLoginProvider, Map map) {
        this.that = oneClickLoginProvider;
        this.value = map;
    }

    @Override
    public final Object apply(Object obj) {
        OneClickLoginProvider oneClickLoginProvider = this.that;
        Map map = this.value;
        KeyPair keyPair = (KeyPair) obj;
        oneClickLoginProvider.loginHelper.addCommonParams(map);
        // Unlike the mobile-code login, no LoginResponseMapper step runs here, so the unwrapped
        // value goes straight to the success consumer.
        return ((AccountApi) ServiceLocator.get(1559932927)).loginByOldEmail(map).map(new ResponseMapper<>()).doOnNext(new OneClickLoginSuccessConsumer(oneClickLoginProvider)).doOnError(ErrorCode9ReportConsumer.INSTANCE);
    }
}
