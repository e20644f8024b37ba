package codec;

import java.security.SecureRandom;

/**
 * Byte helpers of the packet encoders.
 */
public final class CodecUtils {
    public static byte[] toByteArray(byte value) {
        return new byte[]{value};
    }

    /**
     * Two zero bytes that a packet keeps for later use.
     */
    public static byte[] reservedBytes() {
        return new byte[2];
    }

    public static SecureRandom getRandom() {
        return SecureRandomHolder.secureRandom;
    }
}
