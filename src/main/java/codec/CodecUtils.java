package codec;

import java.util.Random;

public final class CodecUtils {

    public static byte[] toByteArray(byte value) {
        return new byte[]{value};
    }

    // Two zero bytes for the packet's reserved fields.
    public static byte[] reservedBytes() {
        return new byte[2];
    }

    public static Random getRandom() {
        return SecureRandomHolder.secureRandom;
    }
}
