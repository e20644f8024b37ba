/*
 * Builds the reset request from a freshly generated key pair and sends it through AccountApi. It
 * fills the shared params map with the hashed password, the encoded public key, the device name, a
 * timestamp signed with the private key, and the tokens.
 */
package app.resetpassword;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.Map;

import app.rx.ThrowingFunction;

import account.api.AccountApi;

import codec2.Decryptor;

import com.kwai.framework.accountsecurity.AccountSecurityHelper;

import plugin3.ServiceLocator;

import org.apache.commons.codec.digest.DigestUtils;

import appcontext.AppContextHolder;

import util.text2.StringUtils;

public final class ResetRequestFunction implements ThrowingFunction {

    public final ResetPasswordPresenter presenter;
    /**
     * Created by ResetConfirmCallback and filled here in place.
     */
    public final Map params;

    @Override
    public final Object apply(Object obj) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        KeyPair kp = (KeyPair) obj;
        ResetPasswordPresenter resetPasswordPresenter = this.presenter;
        Map map = this.params;

        Map ts = map;
        // The current time in milliseconds, as text; it is sent as raw and is also what gets
        // signed as secret.
        String raw = String.valueOf(System.currentTimeMillis());

        // Only the SHA-512 hex digest of the typed password goes into the request, not the text
        // itself.
        ts.put("password", DigestUtils.sha512Hex(resetPasswordPresenter.passwordEdit.getText().toString()));
        ts.put("publicKey", Decryptor.getInstance().encode(kp.getPublic().getEncoded()));
        ts.put("deviceName", AppContextHolder.deviceName);
        ts.put("secret", AccountSecurityHelper.sign(kp.getPrivate(), raw));
        ts.put("raw", raw);
        ts.put("resetToken", resetPasswordPresenter.resetToken);
        // authToken is added only when it is non-empty, so a null or "" token leaves the key out.
        if (!StringUtils.isEmpty(resetPasswordPresenter.authToken)) {
            ts.put("authToken", resetPasswordPresenter.authToken);
        }

        // The returned value is what flatMap continues with, so its result reaches SuccessConsumer
        // and its errors reach ErrorConsumer.
        return ((AccountApi) ServiceLocator.getService(1559932927)).resetByTokenLogined(ts);
    }

    public ResetRequestFunction(ResetPasswordPresenter resetPasswordPresenter, Map params) {
        super();
        this.presenter = resetPasswordPresenter;
        this.params = params;
    }
}
