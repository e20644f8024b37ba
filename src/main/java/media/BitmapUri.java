package media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;

import appcontext.AppContextHolder;
import imaging.ImageSize;

/** Reads pictures of the media store through their content uri. */
public final class BitmapUri {
    private BitmapUri() {
    }

    public static ImageSize getSize(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeStream(uri, options);
        return new ImageSize(options.outWidth, options.outHeight);
    }

    /** The rotation in degrees that the media store keeps for the picture; 0 when unknown. */
    public static int getOrientation(Uri uri) {
        ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } catch (RuntimeException e) {
            return 0;
        }
        return 0;
    }

    /** Decodes the picture, sampled down by powers of two until it fits the requested size. */
    public static Bitmap decode(Uri uri, DecodeParams params) {
        ImageSize size = getSize(uri);
        int sampleSize = Math.max(params.minSampleSize, 1);
        while (params.reqWidth > 0 && params.reqHeight > 0
                && size.width / (sampleSize * 2) >= params.reqWidth && size.height / (sampleSize * 2) >= params.reqHeight) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return decodeStream(uri, options);
    }

    private static Bitmap decodeStream(Uri uri, BitmapFactory.Options options) {
        try (InputStream stream = AppContextHolder.getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(stream, null, options);
        } catch (Exception e) {
            return null;
        }
    }

    public static class DecodeParams {
        public final int reqWidth;
        public final int reqHeight;
        public final int minSampleSize;

        public DecodeParams(int reqWidth, int reqHeight, int minSampleSize) {
            this.reqWidth = reqWidth;
            this.reqHeight = reqHeight;
            this.minSampleSize = minSampleSize;
        }
    }
}
