package util;

public final class CacheCheckUtils {
    private CacheCheckUtils() {
    }

    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    public static Boolean valueOf(boolean value) {
        return value;
    }
}
