package util;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec2.Decryptor;

/**
 * AES-GCM for the H5 bridge: the key is Base64 text, the answer is Base64 of a random 12-byte IV followed by the
 * cipher text, the form that the bridge's decrypt reads back. Null when the key or the text can't be used.
 */
public final class EncryptUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    private EncryptUtils() {
    }

    public static String encrypt(String data, String key) {
        try {
            byte[] keyBytes = Decryptor.getInstance().decode(key);
            byte[] iv = new byte[12];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Decryptor.getInstance().encode(out);
        } catch (Exception e) {
            return null;
        }
    }
}
