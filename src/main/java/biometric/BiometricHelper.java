/*
 * Static entry points for biometric local verification: device capability and key-state checks,
 * signed server requests for start, finish, status change and device delete, and the local step
 * that signs rawData with an HMAC key. Each request builds its parameters on a fresh map from
 * buildDeviceParams or buildDeleteParams and signs them together with the endpoint path through
 * LocalAuthHelper.signParams. The start, finish and status requests fail with 40001 when signing
 * returns null, while the delete request only logs. Responses go to the matching consumer classes,
 * and network errors go to AuthFailureConsumer. apiService and bizId are shared static state read
 * by every request.
 */
package biometric;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import callback.AuthCallback;
import callback.BiometricCallback2;
import callback.BiometricCallback;
import callback.SignCallback;
import callbacks.BiometricStateCallback;
import text.Charsets2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.middleware.security.MXSec;
import com.velbeno.retrofit.RetrofitConfig;

import app.velvara.AppEnvironment;
import appcontext.AppContextHolder;
import app.rx.Consumer2;
import logging.BiometricLogger;
import model.StartAuthResponse;
import model.EnvironmentReport;
import network.BiometricRequestClient;
import prefs.BiometricPrefs;
import net.sydalor.ApiResponse2;
import androidx.biometric.BiometricManager;

import java.security.Key;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;

public class BiometricHelper {
    /**
     * Passed to BiometricRequestClient.create for each request. deleteWithDefaultService also
     * relies on it.
     */
    public static RetrofitConfig apiService;
    /**
     * Sent with each request. It is separate from the bizId parameters of startLocalAuthentication
     * and authenticate, which name the stored key; the start request sends both.
     */
    public static String bizId;
    // The callback of the verification started last.
    public static BiometricCallback callback;

    public static void deleteWithDefaultService() {
        if (PatchProxy.applyVoid(null, BiometricHelper.class, "15")) {
            return;
        }
        deleteLocalAuthentication(apiService);
    }

    /**
     * Each call returns a new mutable HashMap, so callers can add their own keys before signing
     * without affecting other requests.
     */
    public static Map<String, String> buildDeviceParams() {
        Object result = PatchProxy.apply(null, BiometricHelper.class, "18");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        HashMap<String, String> map = new HashMap<>();
        String globalId = AppEnvironment.getInstance().getConfig().getGlobalId();
        String manufacturerAndModel = AppEnvironment.getInstance().getConfig().getManufacturerAndModel();
        map.put("ztBioEgid", globalId);
        map.put("model", manufacturerAndModel);
        map.put("ztBioPlatform", "2");
        return map;
    }

    // 删除设备时的参数不带 ztBioPlatform
    private static Map<String, String> buildDeleteParams() {
        Object result = PatchProxy.apply(null, BiometricHelper.class, "19");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        HashMap<String, String> map = new HashMap<>();
        String globalId = AppEnvironment.getInstance().getConfig().getGlobalId();
        String manufacturerAndModel = AppEnvironment.getInstance().getConfig().getManufacturerAndModel();
        map.put("ztBioEgid", globalId);
        map.put("model", manufacturerAndModel);
        return map;
    }

    /**
     * Probes the key by loading it and running an HMAC over a fixed input. Only
     * KeyPermanentlyInvalidatedException counts as invalidated; any other exception, and any
     * device below M, yields false.
     */
    public static boolean isKeyInvalidated(String keyName) {
        Object result = PatchProxy.applyOneRefs(keyName, null, BiometricHelper.class, "11");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            Key mMcKey = BiometricKeyHelper.loadKey(keyName);
            sha256_HMAC.init(mMcKey);
            sha256_HMAC.doFinal("abc".getBytes(Charsets2.DEFAULT_CHARSET));
        } catch (Exception e) {
            if (e instanceof KeyPermanentlyInvalidatedException) {
                return true;
            }
        }
        return false;
    }

    public static boolean canUseBiometric(@NonNull Context context) {
        Object result = PatchProxy.applyOneRefs(context, null, BiometricHelper.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        int state = getBiometricState(context);
        // 0 is BIOMETRIC_SUCCESS and 11 is BIOMETRIC_ERROR_NONE_ENROLLED, so hardware with nothing
        // enrolled still counts as usable. For example, state 12 (no hardware) returns false, and
        // so does any device below N.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && (state == 0 || state == 11);
    }

    public static int getBiometricState(@NonNull Context context) {
        Object result = PatchProxy.applyOneRefs(context, null, BiometricHelper.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Uses the no-argument canAuthenticate and logs the raw state on every call.
        int state = BiometricManager.from(context).canAuthenticate();
        BiometricLogger.log("Biometric State: " + state);
        return state;
    }

    /**
     * The local state for a business: 1 while its key is stored and still valid, else 0. A device
     * without usable biometrics fails with 10000.
     */
    public static void getBiometricState(String bizName, BiometricStateCallback callback) {
        if (!canUseBiometric(AppContextHolder.getAppContext())) {
            callback.onFailure(10000, "Biometric is unsupported!");
            return;
        }
        // isKeyInvalidated returns false for failures other than invalidation, so the null check
        // is what makes a missing key report 0. For example, a stored key that is still valid
        // gives 1, and an invalidated one gives 0.
        boolean enabled = BiometricKeyHelper.loadKey(bizName) != null && !isKeyInvalidated(bizName);
        callback.onSuccess(enabled ? 1 : 0);
    }

    /**
     * 打开关闭指纹
     */
    public static void changeBiometricState(String scene, int onOff, BiometricCallback2 callback) {
        if (PatchProxy.applyVoidObjectIntObject(BiometricHelper.class, "4", null, scene, onOff, callback)) {
            return;
        }
        Map<String, String> map = buildDeviceParams();
        // The operation is added before signing because the signature covers the whole map. A
        // value put after signParams would not be signed.
        map.put("ztBioOperation", String.valueOf(onOff));
        String signature = LocalAuthHelper.signParams("/rest/zt/basic/verification/biology/status/change", map);
        if (signature == null) {
            callback.onError(40001, "KSecurity atlasSign error");
            return;
        }
        String language = AppEnvironment.getInstance().getConfig().getLanguage();
        BiometricLogger.log("changeBiometricState request start");
        BiometricRequestClient.getInstance().create(apiService)
            .changeBiometricStatus("1.3.64", language, scene, signature, bizId, map)
            .map(ApiResponse2::getBody)
            .subscribe(new BiometricStateConsumer(callback), createErrorConsumer(callback));
    }

    /**
     * Returns the encrypted bio data, or null. In the null case, callback.onError has already been
     * called with 40002 when no report was built, or 40001 when an exception was thrown.
     */
    public static String generateBiometricData(StartAuthResponse response, long requestTime, byte[] rawData,
        byte[] macData, BiometricCallback callback) {
        if (PatchProxy.isSupport(BiometricHelper.class)) {
            Object result = PatchProxy.apply(new Object[]{response, Long.valueOf(requestTime), rawData, macData,
                callback}, null, BiometricHelper.class, "12");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
        }
        // Both failure paths set errorCode so that a single onError call at the end reports either
        // one.
        int errorCode;
        try {
            // The server nonce is decrypted from hex unless PatchProxy supplies the bytes. Example
            // of the time estimate: if the request went out 400 ms ago, the report uses the server
            // time plus 200.
            Object decrypted = PatchProxy.applyOneRefs(response, null, LocalAuthHelper.class, "4");
            // 服务端时间加上请求往返耗时的一半
            EnvironmentReport bioData = LocalAuthHelper.buildEnvReport(rawData,
                decrypted != PatchProxyResult.class ? (byte[]) decrypted
                    : MXSec.get().getWrapper()
                    .atlasDecrypt("LocalAuth", "YOUR_LOCAL_AUTH_KEY_ID", 0,
                        LocalAuthHelper.hexToBytes(response.data.serverNonce)),
                LocalAuthHelper.decryptTimestamp(response) + (System.currentTimeMillis() - requestTime) / 2L, macData);
            if (bioData != null) {
                return LocalAuthHelper.encryptBioData(bioData, callback);
            }
            errorCode = 40002;
        } catch (Exception e) {
            BiometricLogger.log(e.getMessage());
            errorCode = 40001;
        }
        callback.onError(errorCode, "generate biometricData error!");
        BiometricLogger.log("generate biometricData error!");
        return null;
    }

    /**
     * Encrypts the current time in milliseconds, written as decimal text, and hex-encodes the
     * result. A 13-digit time gives 13 plaintext bytes.
     */
    private static String getNonce() {
        Object result = PatchProxy.apply(null, BiometricHelper.class, "10");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // The text is all digits, so the platform default charset yields one byte per digit.
        byte[] bytes = String.valueOf(System.currentTimeMillis()).getBytes();
        Object encrypted = PatchProxy.applyOneRefs(bytes, null, LocalAuthHelper.class, "3");
        byte[] nonce;
        if (encrypted != PatchProxyResult.class) {
            nonce = (byte[]) encrypted;
        } else {
            BiometricLogger.log("plaintext len: " + bytes.length);
            nonce = MXSec.get().getWrapper()
                .atlasEncrypt("LocalAuth", "YOUR_LOCAL_AUTH_KEY_ID", 0, bytes);
        }
        return LocalAuthHelper.toHexString(nonce);
    }

    /**
     * 发起本地认证的 start 请求，结果交给 StartAuthConsumer 处理
     */
    public static void startLocalAuthentication(@NonNull FragmentActivity activity, String scene,
        String bizId, boolean isRecreate, String errorMessage, BiometricCallback callback, int faceOrFinger) {
        if (PatchProxy.isSupport(BiometricHelper.class) && PatchProxy.applyVoid(new Object[]{activity, scene, bizId,
            Boolean.valueOf(isRecreate), errorMessage, callback, Integer.valueOf(faceOrFinger)}, null,
            BiometricHelper.class, "9")) {
            return;
        }
        Map<String, String> map = buildDeviceParams();
        String nonce = getNonce();
        map.put("ztBioType", String.valueOf(faceOrFinger));
        map.put("ztBioNonce", nonce);
        // Tells the server whether the stored key for bizId was invalidated.
        map.put("ztBioChange", isKeyInvalidated(bizId) ? "1" : "0");
        // Taken before signing and the request, and handed to StartAuthConsumer together with the
        // other start options.
        long startTime = System.currentTimeMillis();
        String signature1 = LocalAuthHelper.signParams("/rest/zt/basic/verification/biology/start", map);
        if (signature1 == null) {
            callback.onError(40001, "KSecurity atlasSign error");
            return;
        }
        String language = AppEnvironment.getInstance().getConfig().getLanguage();
        BiometricLogger.log("startLocalAuthenticationRequest start");
        BiometricRequestClient.getInstance().create(apiService).startVerification("1.3.64", language, scene, bizId,
            signature1, BiometricHelper.bizId, map)
            .map(ApiResponse2::getBody)
            .subscribe(new StartAuthConsumer(callback, activity, bizId, faceOrFinger, isRecreate, errorMessage,
                    startTime, scene),
                createErrorConsumer(callback));
    }

    /**
     * With bizType 1 and isRecreate set, a new unsaved key signs rawData without a prompt, and
     * saveKeyAndSign then stores it. In every other valid case the stored key for bizId is loaded
     * and the prompt is shown. Any other bizType only logs and returns.
     */
    public static void authenticate(@NonNull FragmentActivity activity, String bizId,
                                    int bizType, byte[] rawData, boolean isRecreate, String errorMessage, SignCallback callback) {
        if (PatchProxy.isSupport(BiometricHelper.class) && PatchProxy.applyVoid(new Object[]{activity, bizId,
            Integer.valueOf(bizType), rawData, Boolean.valueOf(isRecreate), errorMessage, callback}, null,
            BiometricHelper.class, "13")) {
            return;
        }
        // Devices below N fail with 10000 before any key is touched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            BiometricLogger.log("Biometric is unsupported!");
            ((RawDataCallback) callback).onError(10000, "Biometric is unsupported!");
            return;
        }

        Key secretKey = null;
        if (bizType == 1) {
            if (isRecreate) {
                secretKey = BiometricKeyHelper.createUnsavedKey();
            } else {
                secretKey = BiometricKeyHelper.loadKey(bizId);
            }
        } else if (bizType == 2) {
            secretKey = BiometricKeyHelper.loadKey(bizId);
        } else {
            BiometricLogger.log("bioType error : " + bizType);
            return;
        }
        if (secretKey == null) {
            BiometricLogger.log("get key null from " + bizType);
        }
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            sha256_HMAC.init(secretKey);
            BiometricAuthenticator biometricAuthenticator = new BiometricAuthenticator(activity, errorMessage);
            if (isRecreate) {
                biometricAuthenticator.saveKeyAndSign(bizId, sha256_HMAC, rawData, secretKey, callback);
            } else {
                biometricAuthenticator.showBiometricPrompt(callback, sha256_HMAC, rawData);
            }
        } catch (Exception e) {
            String errString = "init mac error! " + e.getMessage();
            int errorCode = -1002;
            if (e instanceof KeyPermanentlyInvalidatedException) {
                errString = "get key error! biometric changed! " + e.getMessage();
                errorCode = -1001;
                BiometricKeyHelper.deleteKey(bizId);
            } else {
                deleteWithDefaultService();
            }
            BiometricLogger.log(errString);
            ((RawDataCallback) callback).onError(errorCode, errString);
        }
    }

    public static void finishLocalAuthentication(String scene, String bizToken, String bioData, int bioType,
        int terminalStatus, int failType, BiometricCallback callback) {
        if (PatchProxy.isSupport(BiometricHelper.class) && PatchProxy.applyVoid(new Object[]{scene, bizToken, bioData,
            Integer.valueOf(bioType), Integer.valueOf(terminalStatus), Integer.valueOf(failType), callback}, null,
            BiometricHelper.class, "14")) {
            return;
        }
        Map<String, String> map = buildDeviceParams();
        map.put("ztBioData", bioData);
        map.put("ztBioType", String.valueOf(bioType));
        map.put("ztBioTerminalStatus", String.valueOf(terminalStatus));
        map.put("ztBioFailType", String.valueOf(failType));
        String signature1 = LocalAuthHelper.signParams("/rest/zt/basic/verification/biology/finish", map);
        if (signature1 == null) {
            callback.onError(40001, "KSecurity atlasSign error");
            return;
        }
        String language = AppEnvironment.getInstance().getConfig().getLanguage();
        BiometricLogger.log("finishLocalAuthenticationRequest start");
        BiometricRequestClient.getInstance().create(apiService).finishVerification("1.3.64", language, scene,
                bizToken, signature1, bizId, map)
                .map(ApiResponse2::getBody)
                .subscribe(new FinishAuthConsumer(callback, bioType), createErrorConsumer(callback));

    }

    public static void deleteLocalAuthentication(RetrofitConfig apiService) {
        if (PatchProxy.applyVoidOneRefs(apiService, null, BiometricHelper.class, "16")) {
            return;
        }
        // The delete is sent only when biometryOpened is false and needToDelete is true. With
        // neither preference stored, the defaults make it send.
        if (!BiometricPrefs.getBoolean("biometryOpened", false)
                && BiometricPrefs.getBoolean("needToDelete", true)) {
            BiometricLogger.log("deleteLocalAuthenticationRequest start");
            Map<String, String> map = buildDeleteParams();
            String signature = LocalAuthHelper.signParams("/rest/zt/basic/verification/biology/device/delete", map);
            if (signature == null) {
                BiometricLogger.log("deleteLocalAuthenticationRequest failed: KSecurity atlasSign error");
                return;
            }
            String language = AppEnvironment.getInstance().getConfig().getLanguage();
            BiometricRequestClient.getInstance().create(apiService).deleteDevice("1.3.64", language, signature,
                bizId, map)
                .map(ApiResponse2::getBody)
                .subscribe(DeleteAuthConsumer.instance, NetworkErrorConsumer.instance);
        } else {
            BiometricLogger.log("biometric doesn't need to delete");
        }
    }

    /**
     * Wraps the callback so that network or response errors reach its onError.
     */
    public static Consumer2<Throwable> createErrorConsumer(AuthCallback callback) {
        Object result = PatchProxy.applyOneRefs(callback, null, BiometricHelper.class, "17");
        if (result != PatchProxyResult.class) {
            return (Consumer2) result;
        }
        return new AuthFailureConsumer(callback);
    }
}
