// Stands in for the Kanas/Evmero log SDK's argument checks of its config.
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
}
