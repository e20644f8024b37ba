package logging;

/**
 * String searches for log texts.
 */
public final class StringUtil {

    public static final int NOT_FOUND = -1;

    private StringUtil() {
    }

    /** Index of the first match of target at or after startIndex, or NOT_FOUND; null text finds nothing. */
    public static int indexOf(String text, String target, int startIndex, boolean ignoreCase) {
        if (text == null || target == null) {
            return NOT_FOUND;
        }
        int from = Math.max(startIndex, 0);
        if (!ignoreCase) {
            return text.indexOf(target, from);
        }
        for (int i = from; i <= text.length() - target.length(); i++) {
            if (text.regionMatches(true, i, target, 0, target.length())) {
                return i;
            }
        }
        return NOT_FOUND;
    }
}
