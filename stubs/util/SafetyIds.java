// Stands in for the Kanas/Evmero log SDK's argument checks of its config, and its null-to-default helper.
package util;

public final class SafetyIds {
    public static void checkIds(String... ids) {
        for (String id : ids) {
            if (id == null) {
                throw new NullPointerException("id must not be null");
            }
        }
    }

    public static void checkValid(boolean... conditions) {
        for (int i = 0; i < conditions.length; i++) {
            if (!conditions[i]) {
                throw new IllegalArgumentException("invalid config value #" + i);
            }
        }
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The value, or the default when the value is null. */
    public static <T> T orDefault(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }
}
