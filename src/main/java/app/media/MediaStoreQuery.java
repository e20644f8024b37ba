/*
 * Queries the Android MediaStore through the application ContentResolver and turns each cursor row
 * into an immutable Media value. query asks for relative_path only on Android Q and later, reads
 * every row into a list, and closes the cursor on both normal and failing paths. findByName
 * narrows a query to a display name, and to a folder on Q and later, and returns the first match's
 * Uri. Each Media Uri is the queried collection Uri with the row's _id appended, which UriIdKt can
 * split apart again.
 */
package app.media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.kwai.privacykit.proxy.generate.MediaProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import annotation.LogOnly;
import annotations.Loggable;

import appcontext.AppContextHolder;

import kotlin.collections.CollectionsKt;

import app.webview.live.Closeables;

public final class MediaStoreQuery {

    public static final MediaStoreQuery INSTANCE = new MediaStoreQuery();

    /**
     * Value type for one MediaStore row. relativePath is the empty string on devices before Q.
     */
    public static final /* data */ class Media {
        @NotNull
        public final String data;
        public final int size;
        @NotNull
        public final Uri uri;

        @NotNull
        public final String getData() {
            return this.data;
        }

        public final int getSize() {
            return this.size;
        }

        @NotNull
        public final Uri getUri() {
            return this.uri;
        }

        public Media(@NotNull Uri uri, @NotNull String name, @NotNull String mimeType, @NotNull String data, @NotNull String relativePath, int size, int width, int height) {
            this.uri = uri;
            this.name = name;
            this.mimeType = mimeType;
            this.data = data;
            this.relativePath = relativePath;
            this.size = size;
            this.width = width;
            this.height = height;
        }

        /**
         * Two Media are equal when they are the same object or when all eight fields match.
         */
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof Media) {
                    Media media = (Media) o;
                    if (Objects.equals(this.uri, media.uri) && Objects.equals(this.name, media.name) && Objects.equals(this.mimeType, media.mimeType) && Objects.equals(this.data, media.data) && Objects.equals(this.relativePath, media.relativePath)) {
                        if (this.size == media.size) {
                            if (this.width == media.width) {
                                if (this.height == media.height) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the fields in the same order as equals, multiplying by 31 at each step. Two
         * Media that differ only in height therefore differ in hash by exactly the height
         * difference.
         */
        public int hashCode() {
            int hash4Uri = (this.uri != null ? this.uri.hashCode() : 0) * 31;
            int hash4Name = (hash4Uri + (this.name != null ? this.name.hashCode() : 0)) * 31;
            int hash4MimeType = (hash4Name + (this.mimeType != null ? this.mimeType.hashCode() : 0)) * 31;
            int hash4Data = (hash4MimeType + (this.data != null ? this.data.hashCode() : 0)) * 31;
            return (((hash4Data + (this.relativePath != null ? this.relativePath.hashCode() : 0)) * 31 + this.size) * 31 + this.width) * 31 + this.height;
        }

        @NotNull
        public String toString() {
            return "Media(uri=" + this.uri + ", name=" + this.name + ", mimeType=" + this.mimeType + ", data=" + this.data + ", relativePath=" + this.relativePath + ", size=" + this.size + ", width=" + this.width + ", height=" + this.height + ")";
        }

        @NotNull
        public final String name;
        @NotNull
        public final String mimeType;
        @NotNull
        public final String relativePath;
        public final int width;
        public final int height;
    }

    /**
     * Matches on display name alone, with no folder filter.
     */
    @Loggable
    @Nullable
    @LogOnly
    public static final Uri findByName(@NotNull Uri uri, @NotNull String displayName) {
        return findByName(uri, displayName, null);
    }

    /**
     * dir is used only from Android Q, where relative_path exists, and must equal the stored value
     * exactly. On earlier devices it is ignored and only the name matches. No sort order is given,
     * so "first" is the provider's row order; returns null when nothing matches.
     */
    @Loggable
    @Nullable
    @LogOnly
    public static final Uri findByName(@NotNull Uri mediaExternalContentUri, @NotNull String displayName, @Nullable String dir) {
        String selection;
        String[] strArr;
        Media rst;
        // This condition and the next one must stay identical so the placeholders and arguments
        // keep the same count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && dir != null) {
            selection = "_display_name = ? and relative_path = ?";
        } else {
            selection = "_display_name = ?";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && dir != null) {
            strArr = new String[]{displayName, dir};
        } else {
            strArr = new String[]{displayName};
        }
        List<Media> queryRst = query(mediaExternalContentUri, selection, strArr);
        rst = CollectionsKt.firstOrNull(queryRst);
        return rst != null ? rst.getUri() : null;
    }

    /**
     * Returns an empty list when the provider gives no cursor. getColumnIndexOrThrow throws
     * IllegalArgumentException if a projected column is absent, and the cursor is still closed.
     */
    @Loggable
    @NotNull
    public static final List<Media> query(@NotNull Uri mediaExternalContentUri, @NotNull String selection, @NotNull String[] selectionArgs) {
        int relativePathColumnIndex;
        ArrayList<Media> rst = new ArrayList<>();
        int sdkInt = Build.VERSION.SDK_INT;
        String[] projection = sdkInt >= Build.VERSION_CODES.Q ? new String[]{"_id", "_display_name", "mime_type", "_data", "relative_path", "_size", "width", "height"} : new String[]{"_id", "_display_name", "mime_type", "_data", "_size", "width", "height"};
        Context context = AppContextHolder.CONTEXT;
        // A null sort order leaves row order to the provider.
        Cursor cursor = MediaProxy.query(context.getContentResolver(), mediaExternalContentUri, projection, selection, selectionArgs, null, "dqn0lybk/rftgqsobpdg/wsk/obpbift/OffjcVtjObpbift");
        if (cursor != null) {
            Throwable nt = null;
            try {
                int idColumnIndex = cursor.getColumnIndexOrThrow("_id");
                int displayNameColumnIndex = cursor.getColumnIndexOrThrow("_display_name");
                int mimeTypeColumnIndex = cursor.getColumnIndexOrThrow("mime_type");
                int dataColumnIndex = cursor.getColumnIndexOrThrow("_data");
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    relativePathColumnIndex = cursor.getColumnIndexOrThrow("relative_path");
                } else {
                    // The -1 sentinel turns into an empty relativePath for each row below.
                    relativePathColumnIndex = -1;
                }
                int sizeColumnIndex = cursor.getColumnIndexOrThrow("_size");
                int widthColumnIndex = cursor.getColumnIndexOrThrow("width");
                int heightColumnIndex = cursor.getColumnIndexOrThrow("height");
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idColumnIndex);
                    String displayName = cursor.getString(displayNameColumnIndex);
                    String mimeType = cursor.getString(mimeTypeColumnIndex);
                    String data = cursor.getString(dataColumnIndex);
                    String relativePath = relativePathColumnIndex != -1 ? cursor.getString(relativePathColumnIndex) : "";
                    int size = cursor.getInt(sizeColumnIndex);
                    int width = cursor.getInt(widthColumnIndex);
                    int height = cursor.getInt(heightColumnIndex);
                    // For example, a collection .../images/media and id 42 give
                    // .../images/media/42.
                    Uri uri = ContentUris.withAppendedId(mediaExternalContentUri, id);
                    rst.add(new Media(uri, displayName, mimeType, data, relativePath, size, width, height));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable nt2) {
                    Closeables.closeFinally(cursor, th);
                    throw nt2;
                }
            }
            Closeables.closeFinally(cursor, nt);
        }
        return rst;
    }
}
