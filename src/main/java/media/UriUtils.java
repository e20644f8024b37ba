/*
 * Null-tolerant wrappers around android.net.Uri: scheme checks, parsing through UriParser,
 * query-parameter lookups that return null or defaults instead of throwing, and resolving content
 * or file URIs to a filesystem path. Several methods are aliases that forward to parseUri,
 * isHttpUri or getQueryParameter. DISPLAY_PHOTO_URI is fixed once in the static initialiser.
 */
package media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.File;
import java.util.Collections;
import java.util.Set;

import com.kwai.privacykit.proxy.generate.MediaProxy;

import uri.UriParser;

public class UriUtils {
    public static final Uri DISPLAY_PHOTO_URI;

    public static String getScheme(Uri uri) {
        if (uri == null) {
            return null;
        }
        return uri.getScheme();
    }

    public static boolean isHttpUri(Uri uri) {
        String scheme = getScheme(uri);
        // The comparison is exact, so only lowercase "http" and "https" match, and a null uri
        // gives false.
        return "https".equals(scheme) || "http".equals(scheme);
    }

    public static Uri parseUri(String uriStr) {
        // A null string returns null without calling the parser.
        if (uriStr != null) {
            return UriParser.parse(uriStr);
        }
        return null;
    }

    public static String getFilePath(ContentResolver contentResolver, Uri uri) {
        Cursor cursor = null;
        String filePath = null;

        // getScheme is null-safe, so a null uri falls through both branches and returns null; any
        // scheme other than content or file does too.
        if ("content".equals(getScheme(uri))) {
            try {
                cursor = MediaProxy.query(contentResolver, uri, null, null, null, null, "dqn0zzdqsr/wukmku{/wsk/WskVvjn");
                // Only the first row is read, and a cursor without a _data column (index -1)
                // leaves the path null.
                if (cursor != null && cursor.moveToFirst()) {
                    int dataIndex = cursor.getColumnIndex("_data");
                    if (dataIndex != -1) {
                        filePath = cursor.getString(dataIndex);
                    }
                }
            } finally {
                // Closing in finally releases the cursor even when the query or a column read
                // throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equals(getScheme(uri))) {
            filePath = uri.getPath();
        }

        return filePath;
    }

    public static Uri parse(String uriStr) {
        return parseUri(uriStr);
    }

    public static Uri toUri(String uriStr) {
        return parseUri(uriStr);
    }

    public static Uri buildUri(String uriStr) {
        return parseUri(uriStr);
    }

    public static Uri fromFile(File file) {
        return Uri.fromFile(file);
    }

    public static Uri fromParts(String scheme, String ssp, String fragment) {
        return Uri.fromParts(scheme, ssp, fragment);
    }

    public static boolean isNetworkUri(Uri uri) {
        return isHttpUri(uri);
    }

    /**
     * Null for a null or opaque uri, or one that cannot be decoded, instead of throwing.
     */
    public static String getQueryParameter(Uri uri, String key) {
        if (uri == null || !uri.isHierarchical()) {
            return null;
        }
        try {
            return uri.getQueryParameter(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getQueryParameter(Uri uri, String key, String defaultValue) {
        String value = getQueryParameter(uri, key);
        return value == null ? defaultValue : value;
    }

    public static String getParam(Uri uri, String key, String defaultValue) {
        return getQueryParameter(uri, key, defaultValue);
    }

    public static String queryParamOrDefault(Uri uri, String key, String defaultValue) {
        return getQueryParameter(uri, key, defaultValue);
    }

    public static String queryParam(Uri uri, String key) {
        return getQueryParameter(uri, key);
    }

    public static Set<String> getQueryParameterNames(Uri uri) {
        // Opaque URIs such as mailto: would make getQueryParameterNames throw
        // UnsupportedOperationException, so they return an empty set.
        if (uri == null || !uri.isHierarchical()) {
            return Collections.emptySet();
        }
        return uri.getQueryParameterNames();
    }

    static {
        Uri contactPhotoUri = ContactsContract.AUTHORITY_URI;
        DISPLAY_PHOTO_URI = Uri.withAppendedPath(contactPhotoUri, "display_photo");
    }
}
