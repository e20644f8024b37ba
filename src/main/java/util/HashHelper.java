package util;

import java.util.Arrays;

public final class HashHelper {
    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
