/*
 * Splits a content Uri whose last path segment is a numeric id into its collection Uri and that
 * id, reversing ContentUris.withAppendedId.
 */
package app.media;

import android.net.Uri;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UriIdKt {

    @NotNull
    public static final Uri removeId(@NotNull Uri uri) {
        String lastPathSegment = uri.getLastPathSegment();
        if (lastPathSegment == null) {
            throw new IllegalArgumentException("No path segments to remove");
        }
        // Fails when the last segment is not a numeric id.
        Long.parseLong(lastPathSegment);
        List pathSegments = uri.getPathSegments();
        Uri.Builder builder = uri.buildUpon();
        // Clearing the path keeps scheme, authority, query and fragment, and all segments but the
        // last are re-appended, so .../media/42 becomes .../media.
        builder.path((String) null);
        for (int i = 0; i < pathSegments.size() - 1; i++) {
            builder.appendPath((String) pathSegments.get(i));
        }
        return builder.build();
    }

    public static final long parseId(@NotNull Uri uri) {
        String lastPathSegment = uri.getLastPathSegment();
        // Returns -1 when there are no path segments; a non-numeric last segment throws
        // NumberFormatException.
        return lastPathSegment != null ? Long.parseLong(lastPathSegment) : -1;
    }
}
