package codec;

import java.util.Random;

public final class CodecUtils {

import java.security.SecureRandom;

/**
 * Byte helpers of the packet encoders.
 */
public final class CodecUtils {
    public static byte[] toByteArray(byte value) {
        return new byte[]{value};
    }

    // Two zero bytes for the packet's reserved fields.
    /**
     * Two zero bytes that a packet keeps for later use.
     */
    public static byte[] reservedBytes() {
        return new byte[2];
    }

    public static Random getRandom() {
    public static SecureRandom getRandom() {
        return SecureRandomHolder.secureRandom;
    }
}
