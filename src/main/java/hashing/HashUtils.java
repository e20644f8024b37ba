package hashing;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtils {

    private HashUtils() {
    }

    /**
     * The bucket, from 0 to bucketCount - 1, that key falls in: the first eight bytes of its MD5,
     * taken modulo bucketCount. The same key always lands in the same bucket.
     */
    public static int bucketOf(String key, int bucketCount) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (digest[i] & 0xff);
        }
        return (int) Math.floorMod(value, (long) bucketCount);
    }
}
