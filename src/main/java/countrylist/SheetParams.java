package countrylist;

import java.util.Locale;

/** Letter helpers for the country index. */
public final class SheetParams {
    public static String toUpperCase(String text) {
        return text.toUpperCase(Locale.US);
    }
}
