package webtheme;

import android.net.Uri;

/**
 * The theme code a page url asks for in its "theme" parameter; "0" (no theme) when it names none.
 */
public final class UrlThemeParser {
    public static String parseTheme(String url) {
        Uri uri = Uri.parse(url);
        String theme = uri.isHierarchical() ? uri.getQueryParameter("theme") : null;
        return theme == null || theme.isEmpty() ? "0" : theme;
    }
}
