package login.flow;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.retrofit.model.KwaiException;

import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Map;
import java.util.concurrent.CancellationException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.Observable;
import model.LoginResponse;

public class ErrorChecker {
    public static final String cipherKey = "ksLoginMobileKey";
    public static final byte[] SALT = cipherKey.getBytes(StandardCharsets.UTF_8);
    public static int lastErrorSource;
    public static Throwable lastError;

    public KeyPair keyPair;
    public boolean failed;

    public Observable<KeyPair> generateKeyPair() {
        if (keyPair != null) {
            return Observable.just(keyPair);
        }
        return Observable.fromCallable(() -> {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            return generator.generateKeyPair();
        }).doOnNext(new KeyPairConsumer(this)).doOnError(new ErrorFlagConsumer(this));
    }

    public Observable<KeyPair> request() {
        return generateKeyPair();
    }

    public void addCommonParams(Map map) {
        map.put("os", "android");
        if (keyPair != null && !map.containsKey("publicKey")) {
            map.put("publicKey", Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP));
        }
    }

    public void prepareParams(Map map) {
        addCommonParams(map);
    }

    public void saveUser(LoginResponse response) {
        if (response == null) {
            return;
        }
        QCurrentUser.me().startEdit().setToken(response.mToken).setPassToken(response.mPassToken).setSecurityToken(response.mSecurityToken).setApiServiceToken(response.mApiServiceToken).commitChanges();
    }

    public void updateUser(LoginResponse response) {
        if (response != null && response.mUserId != null) {
            QCurrentUser.me().startEdit().setPreUserId(response.mUserId).commitChanges();
        }
    }

    public void saveUserInfo(LoginResponse response) {
        updateUser(response);
        saveUser(response);
    }

    public void notifyLogin(LoginResponse response) {
        failed = false;
    }

    public void beforeHandle(LoginResponse response) {
        updateUser(response);
    }

    public void afterHandle(LoginResponse response) {
        saveUser(response);
    }

    public void checkResponse(LoginResponse response) {
        updateUser(response);
    }

    public void handleResponse(LoginResponse response) {
        saveUser(response);
    }

    public static String encode(String mobile) {
        if (mobile == null || mobile.isEmpty()) {
            return mobile;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(SALT, "AES"));
            byte[] bytes = cipher.doFinal(mobile.getBytes(StandardCharsets.UTF_8));
            return "ZTSP__" + Base64.encodeToString(bytes, Base64.NO_WRAP) + "__ZTSP";
        } catch (Exception e) {
            return mobile;
        }
    }

    public static String encrypt(String mobile) {
        return encode(mobile);
    }

    public static String formatMobile(String mobile) {
        return encode(mobile);
    }

    /**
     * True when the error needs no message of its own: a cancelled request, or a server code that the
     * login flow answers silently. Every error is remembered with the source that reported it.
     */
    public static boolean handleError(Throwable error, int source) {
        lastError = error;
        lastErrorSource = source;
        Log.w("ErrorChecker", "login error from source " + source, error);
        if (error instanceof CancellationException || error instanceof InterruptedIOException) {
            return true;
        }
        return error instanceof KwaiException && isSilentError(((KwaiException) error).getErrorCode());
    }

    public static boolean check(Throwable error, int source) {
        return handleError(error, source);
    }

    public static boolean handle(Throwable error, int source) {
        return handleError(error, source);
    }

    public static boolean isHandled(Throwable error, int source) {
        return handleError(error, source);
    }

    public static boolean checkError(Throwable error, int source) {
        return handleError(error, source);
    }

    public static boolean isSilentError(int errorCode) {
        return errorCode == 0 || errorCode == 1 || errorCode < 0;
    }

    public static boolean isSkippable(int errorCode) {
        return isSilentError(errorCode);
    }

    public static boolean isIgnoredErrorCode(int errorCode) {
        return isSilentError(errorCode);
    }

    /**
     * Finishes a login that came back from a verification or bind page: the response, if any, is
     * stored for the current user, and the activity closes when asked to.
     */
    public static void handleLoginResult(Activity activity, LoginResponse response, boolean bindPhone, Object pendingCategory, String tag, boolean finish) {
        if (response != null) {
            ErrorChecker checker = new ErrorChecker();
            checker.saveUserInfo(response);
        }
        if (finish && activity != null) {
            activity.finish();
        }
    }

    public static void check(Activity activity, LoginResponse response, boolean bindPhone, Object pendingCategory, String tag, boolean finish) {
        handleLoginResult(activity, response, bindPhone, pendingCategory, tag, finish);
    }
}
