/*
 * Decodes an image file into a Bitmap. On Android R and above it first tries the file's MediaStore
 * content URI, and otherwise falls back to decoding the path directly.
 */
package app.base2;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.InputStream;

import app.media.UriStreams;

public class MediaBitmapDecoder {
    /**
     * Returns BitmapFactory's result, null when the file cannot be decoded. Exceptions are logged
     * and also produce null.
     */
    public static Bitmap decodeBitmapLegacy(String absolutePath, BitmapFactory.Options options) {
        Bitmap image = null;
        try {
            image = BitmapFactory.decodeFile(absolutePath, options);
        } catch (Exception e) {
            CommonUtilLogger.getInstance().logException("MediaFileUtils", "decodeBitmapLowApiImpl", e);
        }
        return image;
    }

    public static Bitmap decodeBitmap(@NonNull String bizType, @NonNull String absolutePath, @NonNull BitmapFactory.Options options) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Uri mediaUri = MediaFileUtil.queryMediaUri(bizType, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, absolutePath);
            // Falls through to the path decode when no URI is found or the stream decode throws. A
            // null from decodeStream without an exception is returned as is, with no fallback. The
            // stream is closed by try-with-resources.
            if (mediaUri != null) {
                try (InputStream in = UriStreams.openInputStream2(mediaUri)) {
                    return BitmapFactory.decodeStream(in, null, options);
                } catch (Exception e) {
                    CommonUtilLogger.getInstance().logException("MediaFileUtils", "decodeBitmap", e);
                }
            }
        }
        return decodeBitmapLegacy(absolutePath, options);
    }
}
