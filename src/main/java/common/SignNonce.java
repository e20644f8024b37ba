package common;

import java.security.SecureRandom;

/**
 * A random value signed along with a request, so two signatures of the same request differ.
 */
public final class SignNonce {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final long value;

    private SignNonce(long value) {
        this.value = value;
    }

    public static SignNonce create() {
        return new SignNonce(RANDOM.nextLong() & Long.MAX_VALUE);
    }

    public long value() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
