package password;

import java.security.KeyPair;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

import account.AccountConstants;
import account.api.AccountApi;
import com.kwai.framework.accountsecurity.AccountSecurityHelper;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import login.flow.ErrorChecker;
import model.LoginResponse;
import plugin3.ServiceLocator;
import response.ResponseMapper;

/**
 * Sends the new password for the stored phone number, signed with the generated key pair.
 */
public final class ResetPasswordFunction implements Function<KeyPair, Observable<LoginResponse>> {
    public final ResetPasswordHelper helper;
    public final String verifyCode;
    public final String password;

    public ResetPasswordFunction(ResetPasswordHelper helper, String verifyCode, String password) {
        this.helper = helper;
        this.verifyCode = verifyCode;
        this.password = password;
    }

    @Override
    public Observable<LoginResponse> apply(KeyPair keyPair) throws Exception {
        Map<String, String> params = new HashMap<>();
        String raw = String.valueOf(System.currentTimeMillis());
        params.put("mobileCountryCode", AccountConstants.getCountryCode());
        params.put("mobile", ErrorChecker.encode(AccountConstants.getPhoneNumber()));
        params.put("mobileCode", verifyCode);
        params.put("password", DigestUtils.sha512Hex(password));
        params.put("secret", AccountSecurityHelper.sign(keyPair.getPrivate(), raw));
        params.put("raw", raw);
        helper.source.prepareParams(params);
        return ((AccountApi) ServiceLocator.getService(1559932927)).resetPassword(params).map(new ResponseMapper<>());
    }
}
