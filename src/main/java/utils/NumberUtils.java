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

    /** Whether the text is a non-empty run of decimal digits, such as a resource id. */
    public static boolean isNumber(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    // A task progress fraction (0 to 1) as a whole percent.
    public static int toProgress(float fraction) {
        return (int) (fraction * 100);
    }
}
