package base;

import java.util.regex.Pattern;

/** Patterns of the markup that editors put into text: a mention is "@name(id)". */
public final class TextPatterns {
    public static final Pattern MARKUP = Pattern.compile("(@[^@\\s()]+)\\(([^()\\s]+)\\)");

    private TextPatterns() {
    }
}
