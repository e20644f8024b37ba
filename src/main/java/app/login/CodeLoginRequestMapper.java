/*
 * Turns a generated key pair into the mobile-code login request. It adds device fields to the
 * shared params map, plus an encrypted public key for degraded requests, then reads code, country
 * code and mobile back out of the map and calls loginByMobileCode. The reply is unwrapped by
 * ResponseMapper and converted by LoginResponseMapper. It then goes to CodeLoginSuccessConsumer on
 * success, and errors are reported with code 12.
 */
package app.login;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.security.KeyPair;
import java.util.Map;

import account.api.PassLoginApi;
import appcontext.AppContextHolder;
import codec2.Decryptor;
import crypto.MobileEncryptor;
import login.flow.ErrorChecker;
import app.rx.ThrowingFunction;
import plugin3.ServiceLocator;
import response.ResponseMapper;

public final class CodeLoginRequestMapper implements ThrowingFunction {
    public final CodeLoginProvider that;
    public final Map value;

    public CodeLoginRequestMapper(CodeLoginProvider codeLoginProvider, Map map) {
        this.that = codeLoginProvider;
        this.value = map;
    }

    @Override
    public final Object apply(Object obj) {
        CodeLoginProvider provider = this.that;
        Map map = this.value;
        KeyPair keyPair = (KeyPair) obj;
        // The caller's map is changed in place, and deviceName and deviceMode both get the same
        // AppContextHolder.deviceName value.
        map.put("deviceName", AppContextHolder.deviceName);
        map.put("deviceMode", AppContextHolder.deviceName);
        // Only the presence of the isDegraded key matters here; its value is never read.
        if (map.containsKey("isDegraded")) {
            map.put("publicKey", Decryptor.getInstance().encrypt(keyPair.getPublic().getEncoded()));
        }
        provider.loginHelper.addCommonParams(map);
        String code = (String) map.get("code");
        String mobileCountryCode = (String) map.get("mobileCountryCode");
        String mobile = (String) map.get("mobile");
        PassLoginApi passLoginApi = (PassLoginApi) ServiceLocator.get(413489430);
        // the mobile number is sent encoded and wrapped in ZTSP markers unless a patch supplies it
        Object patched = PatchProxy.applyOneRefs(mobile, null, ErrorChecker.class, "11");
        return passLoginApi.loginByMobileCode("kuaishou.melderio", code, mobileCountryCode,
                patched != PatchProxyResult.class ? (String) patched : "ZTSP__" + new MobileEncryptor(ErrorChecker.cipherKey).encode(mobile) + "__ZTSP",
                Boolean.TRUE).map(new ResponseMapper<>()).map(LoginResponseMapper.INSTANCE).doOnNext(new CodeLoginSuccessConsumer(provider)).doOnError(ErrorCode12ReportConsumer.INSTANCE);
    }
}
