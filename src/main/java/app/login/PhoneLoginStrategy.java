/*
 * flatMap step of LoginStrategyType3. From the emitted key pair it fills the shared map with the
 * Base64 public key, the device info and a fixed type, and lets loginService prepare it. It then
 * logs a verify-code login page event with code 6 and calls registerByMobile. LoginSuccessLogger
 * and LoginErrorLogger are given the same map and read its "type".
 */
package app.login;

import io.reactivex.Observable;

import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import java.security.KeyPair;
import java.util.Map;
import java.util.Objects;

import appcontext.AppContextHolder;
import plugin3.ServiceLocator;
import account.api.MeldeRioLoginApi;
import app.loginlog.LoginPageEventLogger;
import response.ResponseMapper;

public final class PhoneLoginStrategy implements Function {
    public final LoginStrategyType3 presenter;
    public final Map params;

    public PhoneLoginStrategy(LoginStrategyType3 presenter, Map map) {
        this.presenter = presenter;
        this.params = map;
    }

    @Override
    public final Object apply(Object obj) {
        LoginStrategyType3 presenter = this.presenter;
        Map map = this.params;
        KeyPair keyPair = (KeyPair) obj;
        Objects.requireNonNull(presenter);
        // getEncoded returns the key's standard encoded bytes, and Guava's base64 encoder turns
        // them into padded Base64 text.
        map.put("publicKey", com.google.common.io.BaseEncoding.base64().encode(keyPair.getPublic().getEncoded()));
        map.put("deviceName", AppContextHolder.deviceInfo);
        // deviceName and deviceMode both get the same device info value.
        map.put("deviceMode", AppContextHolder.deviceInfo);
        map.put("type", String.valueOf(3021058));
        presenter.loginService.prepareParams(map);
        // By the time this PatchProxy check runs, the map has been filled and prepared. A result
        // other than the sentinel is returned instead, skipping both the page event and the API
        // call.
        Object applyOneRefs = PatchProxy.applyOneRefs(map, presenter, LoginStrategyType3.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", (String) map.get("type"));
        bundle.putString("mobile", (String) map.get("mobile"));
        bundle.putString("mobileCountryCode", (String) map.get("mobileCountryCode"));
        bundle.putString("mobileCode", (String) map.get("mobileCode"));
        LoginPageEventLogger.INSTANCE.logVerifyCodeLoginPage(6, bundle);
        return ((MeldeRioLoginApi) ServiceLocator.get(2002109860)).registerByMobile(map).map(new ResponseMapper<>()).doOnNext(new LoginSuccessLogger(presenter, map)).doOnError(new LoginErrorLogger(map));
    }
}
