package text;

import kotlin.text.StringsKt;

public final class KotlinStrings {
    private KotlinStrings() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int defaults, Object marker) {
        return startsWith(text, prefix, (defaults & 2) == 0 && ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int defaults, Object marker) {
        return StringsKt.endsWith(text, suffix, (defaults & 2) == 0 && ignoreCase);
    }

    public static boolean matchesText(CharSequence text, CharSequence other, boolean ignoreCase, int defaults, Object marker) {
        return StringsKt.contains(text, other, (defaults & 2) == 0 && ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int defaults, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (defaults & 4) == 0 && ignoreCase);
    }
}
