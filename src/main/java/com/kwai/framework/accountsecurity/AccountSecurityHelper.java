package com.kwai.framework.accountsecurity;

import android.content.Context;
import android.util.Base64;
import appcontext.AppContextHolder;
import com.kwai.async.AsyncExecutor;
import io.reactivex.Observable;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;

/**
 * Account protection: device key pairs and signatures for password reset, the protect status, and
 * background risk checks.
 */
public final class AccountSecurityHelper {

    private AccountSecurityHelper() {
    }

    public static void execute(Runnable task) {
        AsyncExecutor.execute(task);
    }

    public static Observable<KeyPair> generateKeyPair() {
        return Observable.fromCallable(() -> {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        });
    }

    public static String sign(PrivateKey key, String raw)
            throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(key);
        signature.update(raw.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    public static void setProtectStatus(int status) {
        AppContextHolder.getAppContext().getSharedPreferences("account_security", Context.MODE_PRIVATE)
                .edit().putInt("protect_status", status).apply();
    }
}
