package app.util;

import java.util.Locale;

/**
 * Formats text the same way in every locale.
 */
public final class FormatUtils {
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
