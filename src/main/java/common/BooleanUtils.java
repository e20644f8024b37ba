package common;

/**
 * Null-safe checks on boxed booleans.
 */
public final class BooleanUtils {

    // Null counts as false.
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }
}
