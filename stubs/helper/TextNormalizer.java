// Stands in for the IM SDK's text helper: lower-cases names so file types compare without case.
package helper;

import java.util.Locale;

public final class TextNormalizer {
    public static String normalize(String text) {
        return text == null ? "" : text.toLowerCase(Locale.US);
    }
}
