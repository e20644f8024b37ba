package utils;

import android.net.Uri;

public final class UriUtils {
    public static Uri parse(String uri) {
        return Uri.parse(uri);
    }

    /** The query parameter, or defaultValue where the URI has none or is not hierarchical. */
    public static String getQueryParameter(Uri uri, String key, String defaultValue) {
        if (uri == null || !uri.isHierarchical()) {
            return defaultValue;
        }
        String value = uri.getQueryParameter(key);
        return value != null ? value : defaultValue;
    }
}
