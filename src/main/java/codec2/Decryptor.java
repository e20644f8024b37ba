package codec2;

import java.util.Base64;

/**
 * Base64 text codec for keys and ciphertexts; "encrypt" and "decrypt" only encode and decode.
 */
public final class Decryptor {
    public static final Decryptor INSTANCE = new Decryptor();

    public static Decryptor getInstance() {
        return INSTANCE;
    }

    public static Decryptor encoder() {
        return INSTANCE;
    }

    public static Decryptor decoder() {
        return INSTANCE;
    }

    public String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public String encrypt(byte[] data) {
        return encode(data);
    }

    public byte[] decode(String text) {
        return Base64.getDecoder().decode(text);
    }

    public byte[] decrypt(String text) {
        return decode(text);
    }
}
