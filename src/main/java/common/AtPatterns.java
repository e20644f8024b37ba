package common;

import java.util.regex.Pattern;

import base.TextPatterns;

public final class AtPatterns {
    public static final Pattern AT_USER_PATTERN = TextPatterns.MARKUP;

    private AtPatterns() {
    }
}
