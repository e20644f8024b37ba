/*
 * Supplies the crypto and encoding steps of local authentication. The server's hex raw data is
 * decrypted through the security wrapper and splits into an 8-byte little-endian timestamp
 * followed by payload bytes. buildEnvReport combines byte arrays and a timestamp with root, hook,
 * malware, repack and debug checks. encryptBioData serializes such a report to JSON, passes it
 * through the KSTE wrapper and Decryptor, re-encrypts the result and returns hex. Each method
 * first consults PatchProxy and returns that value when it supplies one.
 */
package biometric;

import com.google.gson.Gson;
import com.kuaishou.android.security.KSecurity;
import com.kuaishou.android.security.base.exception.KSException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.middleware.security.MXSec;
import com.middleware.security.configs.KSTEWrapperResult;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import androidx.annotation.NonNull;
import callback.BiometricCallback;
import codec2.Decryptor;
import logging.BiometricLogger;
import model.EnvironmentReport;
import faceverify.model.ResponseWrapper;
import model.StartAuthResponse;
import cydevan.FaceRecognitionReporter;
import util.JsonUtils;

public class LocalAuthHelper {


    /**
     * The app ID, key alias and environment are passed together to every atlas decrypt, encrypt
     * and sign call here, so all of them use the same key.
     */
    private static final String ATLAS_APP_ID = "LocalAuth";
    private static final String ATLAS_KEY_ALIAS = "<ATLAS_SDK_ID>";
    private static final int ATLAS_ENV = 0;
    /**
     * Used only as the app key argument of the KSTE wrapper call.
     */
    private static final String KSTE_APPKEY = "<KSTE_APP_KEY>";


    /**
     * Each byte becomes two uppercase hex digits; for example 0x0A gives "0A" and -1 gives "FF".
     * An empty array gives an empty string.
     */
    public static String toHexString(byte[] bytes) {
        Object proxyResult = PatchProxy.applyOneRefs(bytes, null, LocalAuthHelper.class, "9");
        // PatchProxyResult.class marks that no replacement was supplied; any other value is
        // returned as the method's result.
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xFF keeps negative bytes from sign-extending to eight hex digits.
            String hex = Integer.toHexString(b & 0xFF).toUpperCase(Locale.ROOT);
            // Padding single digits makes every byte contribute exactly two characters.
            if (hex.length() == 1) {
                stringBuilder.append('0');
            }
            stringBuilder.append(hex);
        }
        return stringBuilder.toString();
    }

    /**
     * Decrypts the response's hex raw data and reads its first 8 bytes as a long. Fewer than 8
     * decrypted bytes throws instead of returning.
     */
    public static long decryptTimestamp(@NonNull StartAuthResponse data) throws Exception {
        Object proxyResult = PatchProxy.applyOneRefs(data, null, LocalAuthHelper.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).longValue();
        }
        byte[] dec = MXSec.get().getWrapper().atlasDecrypt(ATLAS_APP_ID, ATLAS_KEY_ALIAS, ATLAS_ENV, hexToBytes(data.data.rawData));
        if (dec.length < 8) {
            throw new Exception("atlas Decrypt error");
        }
        byte[] timestampBytes = new byte[8];
        System.arraycopy(dec, 0, timestampBytes, 0, 8);
        // the first 8 bytes hold the timestamp, least significant byte first
        long result = 0;
        // Walking from index 7 down moves earlier bytes to the low end: bytes 01 02 followed by
        // six zeros give 0x0201, or 513.
        for (int i = 7; i >= 0; i--) {
            result = (result << 8) | (timestampBytes[i] & 0xFF);
        }
        return result;
    }

    /**
     * Repeats the decryption done by decryptTimestamp but returns only the bytes after the
     * timestamp. Any exception, including short output, is logged and turned into null rather than
     * thrown.
     */
    public static byte[] getRawDataBytes(StartAuthResponse.StartAuthData data) {
        Object proxyResult = PatchProxy.applyOneRefs(data, null, LocalAuthHelper.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (byte[]) proxyResult;
        }
        try {
            byte[] dec = MXSec.get().getWrapper().atlasDecrypt(ATLAS_APP_ID, ATLAS_KEY_ALIAS, ATLAS_ENV, hexToBytes(data.rawData));
            if (dec.length < 8) {
                throw new Exception("atlas Decrypt error");
            }
            // skips the 8 timestamp bytes
            byte[] rawData = new byte[dec.length - 8];
            // Exactly 8 decrypted bytes give an empty array, not null.
            System.arraycopy(dec, 8, rawData, 0, dec.length - 8);
            return rawData;
        } catch (Exception e) {
            BiometricLogger.log(e.getMessage());
            return null;
        }
    }

    /**
     * Reads two hex digits per byte; for example "0aFF" gives {0x0A, (byte)0xFF}, and
     * Character.digit accepts either case. An odd length makes charAt(i + 1) throw on the last
     * pair.
     */
    public static byte[] hexToBytes(String hex) {
        Object proxyResult = PatchProxy.applyOneRefs(hex, null, LocalAuthHelper.class, "10");
        if (proxyResult != PatchProxyResult.class) {
            return (byte[]) proxyResult;
        }
        int len = hex.length();
        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i += 2)
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        return bytes;
    }

    /**
     * Builds the signed text as signStr followed by key=value for each key starting with "ztBio",
     * in ascending key order with no separators, then signs it with the atlas key. For example,
     * "s" with ztBioB=2, ztBioA=1 and other=3 gives "sztBioA=1ztBioB=2".
     */
    public static String signParams(String signStr, Map<String, String> params) {
        Object proxyResult = PatchProxy.applyTwoRefs(signStr, params, null, LocalAuthHelper.class, "8");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        StringBuilder sb = new StringBuilder(signStr);
        Set<String> paramsSet = params.keySet();
        // Sorting makes the signed text independent of the map's iteration order.
        TreeSet<String> sortParams = new TreeSet<>(String::compareTo);
        sortParams.addAll(paramsSet);
        for (String key : sortParams) {
            if (key.startsWith("ztBio")) {
                sb.append(key).append("=").append(params.get(key));
            }
        }
        return MXSec.get().getWrapper().atlasSign(ATLAS_APP_ID, ATLAS_KEY_ALIAS, ATLAS_ENV, sb.toString());
    }

    /**
     * Returns null after reporting onError 40002 when KSTE yields nothing; otherwise returns the
     * hex of the atlas-encrypted bytes.
     */
    public static String encryptBioData(EnvironmentReport report, BiometricCallback callback) {
        Object proxyResult = PatchProxy.applyTwoRefs(report, callback, null, LocalAuthHelper.class, "6");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        byte[] data = JsonUtils.toJson(report).getBytes();

        String kstEncrypt = getKSTEncrypt(data);

        if (kstEncrypt == null) {
            callback.onError(40002, null);
            return null;
        }

        // Decryptor turns the KSTE output string back into the bytes that atlasEncrypt takes.
        byte[] start = Decryptor.getInstance().decrypt(kstEncrypt);
        byte[] result = MXSec.get().getWrapper().atlasEncrypt(ATLAS_APP_ID, ATLAS_KEY_ALIAS, ATLAS_ENV, start);
        return toHexString(result);
    }

    /**
     * Calls the KSTE wrapper at most twice. Each failed call is reported as KSTE_BIOLOGY_EVENT
     * with result 0, and a success with result 1. It returns the parsed reply's result data, or
     * null when both calls fail or the reply has no result.
     */
    private static String getKSTEncrypt(byte[] data) {
        Object proxyResult = PatchProxy.applyOneRefs(data, null, LocalAuthHelper.class, "7");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        Map<String, Object> record = new HashMap<>();
        BiometricLogger.log("KSTE data length: " + data.length);
        // at most two attempts
        for (int i = 2; i > 0; i--) {
            KSTEWrapperResult wrapperResult = MXSec.get().getKSTEWrapper().invoke(ATLAS_APP_ID,
                    ATLAS_KEY_ALIAS,
                    KSTE_APPKEY,
                    ATLAS_ENV,
                    data,
                    0x00001000);
            if (wrapperResult.getCode() != KSTEWrapperResult.Code.INVOKE_OK) {
                BiometricLogger.log("KSTEResult error: " + wrapperResult.getCode());
                // The input bytes are added only on failure, but the map is reused, so a success
                // after a failed attempt still reports them.
                record.put("data", data);
                record.put("result", 0);
                FaceRecognitionReporter.submitMap("KSTE_BIOLOGY_EVENT", record);
                continue;
            }

            // The wrapper's bytes are decoded with the default charset and parsed as
            // ResponseWrapper JSON.
            ResponseWrapper wrapper = new Gson().fromJson(new String(wrapperResult.data), ResponseWrapper.class);
            BiometricLogger.log("KSTEResult success!");
            record.put("result", 1);
            FaceRecognitionReporter.submitMap("KSTE_BIOLOGY_EVENT", record);
            return wrapper.result == null ? null : wrapper.result.data;
        }
        return null;

    }

    /**
     * Returns null when any environment check throws KSException; otherwise each check is stored
     * as 1 when detected and 0 when not.
     */
    public static EnvironmentReport buildEnvReport(@NonNull byte[] data, byte[] nonce, long timestamp, byte[] rawData) {
        // The four-argument proxy is consulted only when isSupport reports true.
        if (PatchProxy.isSupport(LocalAuthHelper.class)) {
            Object proxyResult = PatchProxy.applyFourRefs(data, nonce, timestamp, rawData, null, LocalAuthHelper.class, "5");
            if (proxyResult != PatchProxyResult.class) {
                return (EnvironmentReport) proxyResult;
            }
        }
        EnvironmentReport envReport = new EnvironmentReport();
        try {
            envReport.root = KSecurity.detectEnvironment(KSecurity.ENV.ROOT) ? 1 : 0;
            envReport.hook = KSecurity.detectEnvironment(KSecurity.ENV.HOOK) ? 1 : 0;
            envReport.malware = KSecurity.detectEnvironment(KSecurity.ENV.MALWARE) ? 1 : 0;
            envReport.repackaged = KSecurity.detectEnvironment(KSecurity.ENV.REPACK) ? 1 : 0;
            envReport.debugging = KSecurity.detectEnvironment(KSecurity.ENV.ANTIDEBUG) ? 1 : 0;
        } catch (KSException e) {
            BiometricLogger.log("KSecurity environment error! " + e.getErrorCode());
            return null;
        }
        envReport.version = 1;
        // timeLength 8 matches the eight timestamp bytes that decryptTimestamp reads from the
        // decrypted data.
        envReport.timeLength = 8;
        envReport.timestamp = timestamp;
        envReport.envLength = 1;
        // Each byte array is stored as uppercase hex beside its byte count; for example, 32 bytes
        // give 64 characters and a length of 32.
        envReport.bioData = toHexString(rawData);
        envReport.bioDataLen = rawData.length;
        envReport.serverSalt = toHexString(nonce);
        envReport.serverSaltLen = nonce.length;
        envReport.serverRawData = toHexString(data);
        envReport.serverRawDataLen = data.length;
        return envReport;
    }

}
