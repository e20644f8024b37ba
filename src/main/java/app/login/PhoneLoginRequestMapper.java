/*
 * Builds and sends the verification-code phone login once a key pair exists. It adds device
 * fields, an encrypted public key for degraded requests, and common params to the caller's map. It
 * then logs event 6 with the request details and calls loginByMobileVerifyCode with the whole map.
 * Replies pass through ResponseMapper and then PhoneLoginSuccessConsumer, and errors go to
 * PhoneLoginLogConsumer.
 */
package app.login;

import android.os.Bundle;

import java.security.KeyPair;
import java.util.Map;

import account.api.MeldeRioLoginApi;
import appcontext.AppContextHolder;
import codec2.Decryptor;
import app.rx.ThrowingFunction;
import plugin3.ServiceLocator;
import app.loginlog.LoginPageEventLogger;
import io.reactivex.Observable;
import response.ResponseMapper;

public final class PhoneLoginRequestMapper implements ThrowingFunction {
    public final PhoneLoginProvider that;
    public final Map params;

    public PhoneLoginRequestMapper(PhoneLoginProvider phoneLoginProvider, Map map) {
        this.params = map;
        this.that = phoneLoginProvider;
    }

    @Override
    public final Object apply(Object obj) {
        PhoneLoginProvider phoneLoginProvider = this.that;
        Map map = this.params;
        KeyPair keyPair = (KeyPair) obj;
        map.put("deviceName", AppContextHolder.deviceName);
        map.put("deviceMode", AppContextHolder.deviceName);
        if (map.containsKey("isDegraded")) {
            map.put("publicKey", Decryptor.getInstance().encrypt(keyPair.getPublic().getEncoded()));
        }
        phoneLoginProvider.loginHelper.addCommonParams(map);
        // The log bundle is built after addCommonParams, so it records the map as sent, and
        // isDegraded is logged as "1" or "0" by the key's presence alone.
        Bundle bundle = new Bundle();
        bundle.putString("type", (String) map.get("type"));
        bundle.putString("mobile", (String) map.get("mobile"));
        bundle.putString("mobileCountryCode", (String) map.get("mobileCountryCode"));
        bundle.putString("mobileCode", (String) map.get("mobileCode"));
        if (map.containsKey("isDegraded")) {
            bundle.putString("isDegraded", "1");
        } else {
            bundle.putString("isDegraded", "0");
        }
        LoginPageEventLogger.INSTANCE.logVerifyCodeLoginPage(6, bundle);
        Observable loginByMobileVerifyCode = ((MeldeRioLoginApi) ServiceLocator.get(2002109860)).loginByMobileVerifyCode(map);
        ResponseMapper responseMapper = new ResponseMapper<>();
        // Both consumers hold the same map instance, so they read the type exactly as it stands
        // when they run.
        PhoneLoginSuccessConsumer phoneLoginSuccessConsumer = new PhoneLoginSuccessConsumer(phoneLoginProvider, map);
        PhoneLoginLogConsumer phoneLoginLogConsumer = new PhoneLoginLogConsumer(map);
        return loginByMobileVerifyCode.map(responseMapper).doOnNext(phoneLoginSuccessConsumer).doOnError(phoneLoginLogConsumer);
    }
}
