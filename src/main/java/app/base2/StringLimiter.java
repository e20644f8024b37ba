package app.base2;

import util.text2.StringUtils;

/**
 * Shortens a text to at most a given number of characters, marking the cut with "...".
 */
public final class StringLimiter {
    public static String limit(String text, int maxLength) {
        return StringUtils.ellipsize(text, maxLength, "...");
    }
}
