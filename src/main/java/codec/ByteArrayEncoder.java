package codec;

import android.util.Base64;

import java.security.SecureRandom;

public class ByteArrayEncoder {

    public final byte[] bytes;

    /**
     * Flag 3 is NO_PADDING | NO_WRAP: no trailing '=' and no line breaks. For example, one byte
     * encodes to 2 characters.
     */
    public final String toBase64() {
        byte[] data = this.bytes;
        SecureRandom random = SecureRandomHolder.secureRandom;
        return Base64.encodeToString(data, 3);
    }

    public ByteArrayEncoder(byte[] bytes) {
        this.bytes = bytes;
    }
}
