package utils;

public final class NumberUtils {
    public static float parseFloat(String value, float defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    // A task progress fraction (0 to 1) as a whole percent.
    public static int toProgress(float fraction) {
        return (int) (fraction * 100);
    }
}
