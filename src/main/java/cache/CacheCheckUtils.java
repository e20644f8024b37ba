package cache;

public final class CacheCheckUtils {
    public static boolean valueOf(Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
