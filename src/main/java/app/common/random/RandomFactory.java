package app.common.random;

import java.util.Random;

public final class RandomFactory {
    public static Random create(long seed) {
        return new Random(seed);
    }
}
