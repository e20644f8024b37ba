/*
 * Queries the media store for recent JPEG and PNG images and keeps a rolling record of handled
 * image paths in preferences. getImageCursors returns open cursors that the caller must release
 * with closeCursor. isPathBlocked checks paths against the config's prefix list. ImageEntry and
 * ImageEntryComparator let rows from several cursors be merged. saveImageName stores a path in one
 * of 100 numbered preference slots.
 */
package app.share.token;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.kwai.privacykit.proxy.generate.MediaProxy;

import prefs.EditorCommitter;
import prefs.SharedPrefsProvider;
import androidx.annotation.NonNull;
import share2.ShareLog;
import util.text2.StringUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MediaImageScanner {
    @NonNull
    public final Context context;
    @NonNull
    public final ShareCallback config;

    public static String[] projection = {"_id", "_data", "date_added", "date_modified"};

    @NonNull
    public final ShareConfig shareConfig;
    public SharedPreferences prefs;
    public final AlbumQrDecoder qrDecoder = new AlbumQrDecoder();

    /**
     * Puts the selection, its arguments, the sort order and the row limit under the keys of
     * ContentResolver's QUERY_ARG_SQL constants for the Bundle form of query; the limit goes in as
     * a string, so 3 becomes "3".
     */
    public static Bundle buildQueryArgs(String selection, String[] args, String sortOrder, int limit) {
        Bundle queryArgs = new Bundle();
        queryArgs.putString("android:query-arg-sql-selection", selection);
        queryArgs.putStringArray("android:query-arg-sql-selection-args", args);
        queryArgs.putString("android:query-arg-sql-sort-order", sortOrder);
        queryArgs.putString("android:query-arg-sql-limit", String.valueOf(limit));
        return queryArgs;
    }

    public MediaImageScanner(@NonNull Context context, @NonNull ShareCallback config, @NonNull ShareConfig sdkConfig) {
        this.context = context;
        this.config = config;
        this.shareConfig = sdkConfig;

        // Opens the album_images_scanned preference file on the thread that constructs the
        // scanner.
        if (prefs == null) {
            prefs = SharedPrefsProvider.obtain(context, "album_images_scanned", Context.MODE_PRIVATE);
        }
    }

    public final boolean hasPermission(Context context, String permission) {
        // Runtime permissions begin at API 23, so older releases always count as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // A null context counts as not granted.
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public final List<Cursor> getImageCursors(Context context, boolean includeRestricted) {
        ShareLog.logInfo("ShareSDK_ZZ", "getImageCursors start");
        List<Cursor> cursors = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        // maxCount caps each query, not the total: with the default of 3, the external and
        // internal queries together can return up to 6 rows.
        final int queryCount = shareConfig.getMaxCount();
        String MEDIA_TYPE_IMAGE = "image/jpeg";
        String MEDIA_TYPE_PNG = "image/png";
        // The third argument is the current time in seconds, the same unit as date_added, so only
        // images added before this moment are selected.
        final String[] selectionArgs = new String[]{MEDIA_TYPE_IMAGE, MEDIA_TYPE_PNG, String.valueOf(System.currentTimeMillis() / 1000L)};
        try {
            // Below API 30 the limit is appended to the sort-order string; from API 30 on it is
            // passed inside the Bundle query arguments.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                ShareLog.logInfo("ShareSDK_ZZ", "getImageCursors low api");
                // External storage is queried only when includeRestricted is set; the internal
                // store is always queried, after the external one.
                if (includeRestricted) {
                    cursors.add(MediaProxy.query(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "(mime_type=? or mime_type=?) and date_added<?", selectionArgs, "date_added desc limit " + queryCount, "dqn0zzdqsr/rmwhko0lybkuqlgo0RTDqegUqlgoJfnqgs"));
                }
                cursors.add(MediaProxy.query(resolver, MediaStore.Images.Media.INTERNAL_CONTENT_URI, projection, "(mime_type=? or mime_type=?) and date_added<?", selectionArgs, "date_added desc limit " + queryCount, "dqn0zzdqsr/rmwhko0lybkuqlgo0RTDqegUqlgoJfnqgs"));
            } else {
                ShareLog.logInfo("ShareSDK_ZZ", "getImageCursors target30");
                if (includeRestricted) {
                    cursors.add(MediaProxy.query(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, buildQueryArgs("(mime_type=? or mime_type=?) and date_added<?", selectionArgs, "date_added DESC", queryCount), null, "dqn0zzdqsr/rmwhko0lybkuqlgo0RTDqegUqlgoJfnqgs"));
                }
                cursors.add(MediaProxy.query(resolver, MediaStore.Images.Media.INTERNAL_CONTENT_URI, projection, buildQueryArgs("(mime_type=? or mime_type=?) and date_added<?", selectionArgs, "date_added DESC", queryCount), null, "dqn0zzdqsr/rmwhko0lybkuqlgo0RTDqegUqlgoJfnqgs"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ShareLog.logError("ShareSDK_ZZ", "getImageCursors", e);
        }
        return cursors;
    }

    /**
     * Skips null and already closed cursors, so repeated calls do nothing more.
     */
    public final void closeCursor(Cursor cursor) {
        if (cursor != null) {
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    public class ImageEntryComparator implements Comparator<ImageEntry> {
        @Override
        public int compare(ImageEntry a1, ImageEntry a2) {
            // Newest first, like each query's "date_added desc", so the merged list keeps the
            // latest images ahead of the count cap.
            if (a1.getDateAdded() > a2.getDateAdded()) {
                return -1;
            }
            if (a1.getDateAdded() < a2.getDateAdded()) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Matches by plain prefix. With the blocked entry /sdcard/DCIM/Screenshots, both
     * /sdcard/DCIM/Screenshots/a.png and /sdcard/DCIM/ScreenshotsOld/b.png are blocked. An empty
     * path is never blocked, and empty entries are skipped.
     */
    public final boolean isPathBlocked(String path) {
        boolean isBlackPath = false;
        if (!StringUtils.isEmpty(path)) {
            for (String catchPath : shareConfig.blockPaths) {
                if (!StringUtils.isEmpty(catchPath) && path.startsWith(catchPath)) {
                    ShareLog.logDefault("isFilePathInBlockList path" + path + "catchPath:" + catchPath);
                    isBlackPath = true;
                    break;
                }
            }
        }
        if (!isBlackPath) {
            ShareLog.logDefault("No isFilePathInBlockList");
        }
        return isBlackPath;
    }

    /**
     * Pairs one image's file path with its date_added value so entries can be sorted.
     */
    public class ImageEntry {
        public String path;
        public long dateAdded;

        public long getDateAdded() {
            return dateAdded;
        }

        public ImageEntry(String path, long dateAdded) {
            this.path = path;
            this.dateAdded = dateAdded;
        }
    }

    /**
     * Stores paths in the slots image_name_1 to image_name_100. A saved index of 99 gives slot
     * 100, and the call after that wraps to slot 1 and sets key_is_in_catch_limit to false.
     */
    public void saveImageName(String totalPath) {
        int imageIndex = prefs.getInt("key_image_index", 0);
        if (imageIndex < 100) {
            imageIndex++;
        } else {
            EditorCommitter.apply(prefs.edit().putBoolean("key_is_in_catch_limit", false));
            imageIndex = 1;
        }
        String prefsKey = "image_name_" + imageIndex;
        // The path and the new index are written by separate apply calls, with the slot written
        // before the index that points to it.
        EditorCommitter.apply(prefs.edit().putString(prefsKey, totalPath));
        EditorCommitter.apply(prefs.edit().putInt("key_image_index", imageIndex));
    }
}
