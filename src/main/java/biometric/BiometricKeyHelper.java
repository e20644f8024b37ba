/*
 * Creates, imports, looks up and forgets HMAC-SHA256 signing keys held in the Android keystore,
 * one per business id. Each key lives under a time-based keystore alias, and that alias is saved
 * in BiometricPrefs under a preference name that resolveAlias derives from the business id.
 * createKey and importKey write that pair, loadKey reads it back, and deleteKey drops the saved
 * alias. Every method first asks PatchProxy and returns its result instead whenever that result is
 * not PatchProxyResult.class, and key generation failures are logged and reported with a dump of
 * the security providers that mention the algorithm.
 */
package biometric;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;

import com.kwai.middleware.facerecognition.FaceRecognitionCaughtException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import prefs.EditorCommitter;

import logging.BiometricLogger;

import prefs.BiometricPrefs;

import java.security.Key;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Hmac 指纹密钥
 */

public class BiometricKeyHelper {


    /**
     * Business ids that get a preference entry of their own; any id not listed here shares the
     * single default preference name from resolveAlias.
     */
    public static List<String> keyAliases;


    /**
     * The keystore is loaded with no parameter before being returned, since its entries cannot be
     * read or written until load has been called.
     */
    public static KeyStore getKeyStore() throws Exception {
        Object applyResult = PatchProxy.apply(null, BiometricKeyHelper.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (KeyStore) applyResult;
        }

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keyStore;
    }


    /**
     * Maps a business id to the preference name under which its keystore alias is stored. A null
     * id, a null list or an unlisted id all give "keyAlias"; a listed id gets its String hash
     * appended, so an id whose hash is 12345 maps to "keyAlias12345".
     */
    public static String resolveAlias(String bizId) {
        Object applyResult = PatchProxy.applyOneRefs(bizId, null, BiometricKeyHelper.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        if (bizId == null || keyAliases == null || !keyAliases.contains(bizId)) {
            return "keyAlias";
        }

        return "keyAlias" + bizId.hashCode();
    }


    /**
     * 生成一个新的唯一Key
     */
    public static String generateKeyName() {
        Object applyResult = PatchProxy.apply(null, BiometricKeyHelper.class, "3");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        // The name is the prefix followed by the current time in milliseconds, e.g.
        // "biometric_1000" at time 1000.
        return "biometric_" + System.currentTimeMillis();
    }

    /**
     * Generates an HMAC-SHA256 key with the generator's defaults, with no keystore alias and no
     * preference entry, so loadKey can never find it. On any failure it logs, reports the provider
     * dump and returns null.
     */
    public static Key createUnsavedKey() {
        Object applyResult = PatchProxy.apply(null, BiometricKeyHelper.class, "7");
        if (applyResult != PatchProxyResult.class) {
            return (Key) applyResult;
        }
        Key key = null;

        try {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256);
            key = generator.generateKey();

        } catch (Throwable e) {
            BiometricLogger.logError("createKeyWithoutSave fail: " + e.getMessage(), e);
            String info = describeProviders(KeyProperties.KEY_ALGORITHM_HMAC_SHA256);

            BiometricLogger.report(new FaceRecognitionCaughtException(info, e));

        }

        return key;
    }


    /**
     * Generates a keystore-backed HMAC-SHA256 key under a fresh alias. The key may only sign,
     * needs user authentication before use and becomes invalid when new biometrics are enrolled.
     * Failures are logged and reported, and null is returned.
     */
    public static Key createKey(String bizId) {
        Object applyResult = PatchProxy.applyOneRefs(bizId, null, BiometricKeyHelper.class, "6");
        if (applyResult != PatchProxyResult.class) {
            return (Key) applyResult;
        }
        Key key = null;


        String alias = generateKeyName();
        String aliasName = resolveAlias(bizId);

        // The alias is saved before generation, so if generation fails and null is returned, the
        // preference still points at the new alias.
        BiometricPrefs.putString(aliasName, alias);

        try {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256);
            generator.init(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_SIGN)
                    .setUserAuthenticationRequired(true)
                    .setInvalidatedByBiometricEnrollment(true).build());

            key = generator.generateKey();


        } catch (Throwable e) {
            BiometricLogger.logError("createKey fail: " + e.getMessage(), e);

            String info = describeProviders(KeyProperties.KEY_ALGORITHM_HMAC_SHA256);

            BiometricLogger.report(new FaceRecognitionCaughtException(info, e));

        }


        return key;
    }


    /**
     * Forgets a business id's key by removing the preference entry that holds its alias; loadKey
     * for that id then finds an empty alias and returns null.
     */
    public static void deleteKey(String bizId) {
        if (PatchProxy.applyVoidOneRefs(bizId, null, BiometricKeyHelper.class, "10")) {
            return;
        }


        String aliasName = resolveAlias(bizId);
        if (!PatchProxy.applyVoidOneRefs(aliasName, null, BiometricPrefs.class, "5")) {
            SharedPreferences.Editor editor = BiometricPrefs.getPreferences().edit();
            editor.remove(aliasName);
            EditorCommitter.apply(editor);
        }
    }


    /**
     * Reads the alias saved for the business id, defaulting to an empty string, and fetches that
     * keystore entry with no password. A missing alias is logged and gives null, and so does any
     * keystore exception.
     */
    public static Key loadKey(String bizId) {
        Object applyResult = PatchProxy.applyOneRefs(bizId, null, BiometricKeyHelper.class, "4");
        if (applyResult != PatchProxyResult.class) {
            return (Key) applyResult;
        }

        Key key = null;


        String aliasName = resolveAlias(bizId);

        // This hook can supply the key directly, which skips both the preference read and the
        // keystore read.
        Object keyResult = PatchProxy.applyOneRefs(aliasName, null, BiometricKeyHelper.class, "5");
        if (keyResult != PatchProxyResult.class) {
            key = (Key) keyResult;
        } else {
            Object aliasResult = PatchProxy.applyTwoRefs(aliasName, "", null, BiometricPrefs.class, "2");
            String alias;
            if (aliasResult != PatchProxyResult.class) {
                alias = (String) aliasResult;
            } else {
                alias = BiometricPrefs.getPreferences().getString(aliasName, "");
            }
            if ("".equals(alias)) {
                BiometricLogger.log("get alias failed " + alias);
            } else {
                try {
                    key = getKeyStore().getKey(alias, null);
                } catch (Exception e) {
                    BiometricLogger.log(e.getMessage());
                }
            }
        }

        return key;
    }



    /**
     * Builds a text dump for error reports: the provider count, then each provider followed by its
     * property entries whose key or value contains the algorithm name, compared in lower case
     * under Locale.ROOT. Any exception, including a property key or value that is not a String,
     * makes it return an empty string.
     */
    public static String describeProviders(String algorithm) {
        Object applyResult = PatchProxy.applyOneRefs(algorithm, null, BiometricKeyHelper.class, "9");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }


        try {


            StringBuilder sb = new StringBuilder();
            Provider[] providers = Security.getProviders();
            if (providers != null && providers.length >= 1) {
                sb.append("getProviders length: ").append(providers.length);
                String needLower = algorithm.toLowerCase(Locale.ROOT);

                for (Provider provider : providers) {
                    sb.append(provider);
                    sb.append("\n");

                    for (Map.Entry<Object, Object> entry : provider.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        if (key.toLowerCase(Locale.ROOT).contains(needLower) || value.toLowerCase(Locale.ROOT).contains(needLower)) {
                            sb.append("- ").append(key).append(" -> ").append(value).append("\n");
                        }
                    }
                }
            } else {
                sb.append("getProviders null or empty!");
            }

            return sb.toString();
        } catch (Throwable e) {
            return "";
        }
    }


    /**
     * Stores an existing secret key in the keystore under a fresh time-based alias, limited like
     * createKey's keys to signing, here with a SHA-256 digest, user authentication and
     * invalidation on new biometric enrollment.
     */
    public static void importKey(String bizId, SecretKey secretKey) throws Exception {
        if (PatchProxy.applyVoidTwoRefs(bizId, secretKey, null, BiometricKeyHelper.class, "8")) {
            return;
        }
        KeyStore keyStore = getKeyStore();
        KeyStore.SecretKeyEntry entry = new KeyStore.SecretKeyEntry(secretKey);
        KeyProtection.Builder builder = new KeyProtection.Builder(KeyProperties.PURPOSE_SIGN)
                .setDigests("SHA-256")
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true);

        String alias = generateKeyName();
        String keyAlias = resolveAlias(bizId);
        // The alias is saved before setEntry, so if setEntry throws, the exception reaches the
        // caller and the preference still names the alias.
        BiometricPrefs.putString(keyAlias, alias);


        keyStore.setEntry(alias, entry, builder.build());
    }

}
