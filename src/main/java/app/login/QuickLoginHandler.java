/*
 * flatMap step of one-key quick login through GuestLoginProvider. It adds the ISP type,
 * quick-login token, device info and Base64 public key to the map, lets the provider's client
 * prepare it, and calls loginByMobileQuick. Responses are mapped by ResponseMapper and passed to
 * QuickLoginSuccessHandler. No error consumer is attached here, so errors pass downstream
 * unchanged.
 */
package app.login;

import io.reactivex.functions.Function;

import java.security.KeyPair;
import java.util.Map;
import java.util.Objects;

import appcontext.AppContextHolder;
import plugin3.ServiceLocator;
import account.api.AccountApi;
import onekeylogin.LoginDialogs;
import response.ResponseMapper;

public final class QuickLoginHandler implements Function {
    public final GuestLoginProvider presenter;
    public final Map params;

    public QuickLoginHandler(GuestLoginProvider guestLoginProvider, Map map) {
        this.presenter = guestLoginProvider;
        this.params = map;
    }

    @Override
    public final Object apply(Object obj) {
        GuestLoginProvider guestLoginProvider = this.presenter;
        Map map = this.params;
        KeyPair keyPair = (KeyPair) obj;
        Objects.requireNonNull(guestLoginProvider);
        String ispType = LoginDialogs.getIspType(AppContextHolder.ispKey);
        map.put("ispType", ispType);
        map.put("quickLoginToken", LoginDialogs.getQuickLoginToken());
        // The access code is added only when the ISP type string equals "46003"; any other value,
        // including null, sends none.
        if ("46003".equals(ispType)) {
            map.put("accessCode", LoginDialogs.getAccessCode());
        }
        map.put("deviceName", AppContextHolder.deviceInfo);
        map.put("publicKey", com.google.common.io.BaseEncoding.base64().encode(keyPair.getPublic().getEncoded()));
        guestLoginProvider.client.prepareParams(map);
        return ((AccountApi) ServiceLocator.get(1559932927)).loginByMobileQuick(map).map(new ResponseMapper<>()).doOnNext(new QuickLoginSuccessHandler(guestLoginProvider));
    }
}
