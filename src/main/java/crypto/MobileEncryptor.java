package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a mobile number with AES under the given key, as Base64 without line breaks.
 */
public class MobileEncryptor {
    public final byte[] key;

    public MobileEncryptor(String key) {
        this.key = key.getBytes(StandardCharsets.UTF_8);
    }

    public String encode(String mobile) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.encodeToString(cipher.doFinal(mobile.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return mobile;
        }
    }
}
