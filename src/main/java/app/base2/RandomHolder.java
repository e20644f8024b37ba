/*
 * Shares one Random, created when the class loads, across all callers.
 */
package app.base2;

import java.util.Random;

public class RandomHolder {
    public static final Random RANDOM = new Random();
}
