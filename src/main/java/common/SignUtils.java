package common;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SignUtils {
    /**
     * HMAC-SHA256 of data under key.
     */
    public static byte[] sign(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The nonce as 8 big-endian bytes, followed by the signature.
     */
    public static byte[] combine(long nonce, byte[] signature) {
        return ByteBuffer.allocate(8 + signature.length).putLong(nonce).put(signature).array();
    }
}
