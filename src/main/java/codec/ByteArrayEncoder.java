package codec;

import android.util.Base64;

import java.security.SecureRandom;

public class ByteArrayEncoder {

    public final byte[] bytes;

    /**
     * NO_PADDING | NO_WRAP: no trailing '=' and no line breaks. For example, one byte
     * encodes to 2 characters.
     */
    public final String toBase64() {
        byte[] data = this.bytes;
        SecureRandom random = SecureRandomHolder.secureRandom;
        return Base64.encodeToString(data, Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public ByteArrayEncoder(byte[] bytes) {
        this.bytes = bytes;
    }
}
