/*
 * Turns a picture MediaItem into one no larger than 1920 pixels on either side, running as a
 * Callable. Items with bad sizes yield null, and small non-GIF pictures come back without
 * re-encoding. Otherwise the file is decoded, rotated upright, shrunk or flattened onto white, and
 * written as a JPEG into CommentPictureCache's folder. The same item is then updated in place with
 * the new path, size and dimensions. Before writing it may empty that folder, driven by the shared
 * cleanup flag, and any error is logged while the item is returned as it stands.
 */
package app.comment4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import fileutil.FileUtils;
import media.MediaItem;
import ioutil.IoUtils;

public final class CommentPictureScaler implements Callable<MediaItem> {

    /**
     * call() mutates this item, so anyone holding it sees the new values.
     */
    public final MediaItem source;

    public CommentPictureScaler(MediaItem source) {
        this.source = source;
    }

    @Override
    public MediaItem call() {
        MediaItem source = this.source;
        // A zero or negative size means nothing can be scaled, so null is returned rather than the
        // item.
        if (source == null || source.getWidth() <= 0 || source.getHeight() <= 0) {
            return null;
        }

        EmotionFloatEditor.getInstance().log("CommentPictureUtils", "originBitMap: width: " + source.getWidth() + "  height: " + source.getHeight() + " size: " + source.size + " degree: " + source.getOrientation() + " path: " + source.path);

        // Rotated pictures have width and height swapped
        if (source.getOrientation() == 90 || source.getOrientation() == 270) {
            // The swap is written into the item itself, so after call() its width and height
            // describe the upright picture even when no new file is made.
            int temp = source.getWidth();
            source.mWidth = source.getHeight();
            source.mHeight = temp;
        }

        // True when either side exceeds 1920 after the swap, meaning the picture must shrink;
        // 3840x2160 sets it, 1920x1080 does not.
        boolean targetIsSmaller = source.getWidth() > 1920
                || source.getHeight() > 1920;

        // Small pictures are kept as they are unless they are GIFs
        if (!targetIsSmaller && !CommentPictureCache.checkIsGifFormat(source.path)) {
            return source;
        }

        // Declared outside the try so the finally block can recycle the bitmaps and close the
        // stream on every path.
        Bitmap originBitMap = null;
        Bitmap targetBitmap = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            // The folder is emptied on the first run (flag still true) and afterwards only once it
            // holds more than ten entries; the flag is cleared before cleaning, so later runs take
            // the counting branch.
            if (!CommentPictureCache.needsCleanup) {
                String[] list = CommentPictureCache.cacheDir.list();
                if (list != null && list.length > 10) {
                    CommentPictureCache.needsCleanup = false;
                    CommentPictureCache.cleanCache();
                }
            } else {
                CommentPictureCache.needsCleanup = false;
                CommentPictureCache.cleanCache();
            }

            // The larger ratio maps the longer relative side to 1920: for 3840x2160, widthScale is
            // 2.0 and heightScale 1.125, so scale is 2.0 and the result is 1920x1080. When no
            // shrinking is needed, the size stays as it is.
            float widthScale = (1.0f * source.mWidth) / 1920;
            float heightScale = (1.0f * source.mHeight) / 1920;
            float scale = Math.max(widthScale, heightScale);
            int newWidth = targetIsSmaller ? (int) (source.mWidth / scale) : source.mWidth;
            int newHeight = targetIsSmaller ? (int) (source.mHeight / scale) : source.mHeight;

            // The bitmap is still in stored orientation, while the item's width and height were
            // already swapped; the rotation below makes them match.
            originBitMap = BitmapFactory.decodeFile(source.path);

            if (source.getOrientation() != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(source.getOrientation());
                // Rotating by the orientation in degrees with filtering makes the bitmap upright,
                // matching the newWidth and newHeight computed from the swapped sizes.
                originBitMap = Bitmap.createBitmap(originBitMap, 0, 0, originBitMap.getWidth(), originBitMap.getHeight(), matrix, true);
            }

            if (targetIsSmaller) {
                targetBitmap = Bitmap.createScaledBitmap(originBitMap, newWidth, newHeight, true);
            } else {
                // Path for pictures that need no shrinking, such as a small GIF: a mutable
                // ARGB_8888 copy is painted white and the picture drawn over it, so transparent
                // pixels come out white because JPEG stores no transparency.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(originBitMap, newWidth, newHeight, true);
                targetBitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(targetBitmap);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(scaledBitmap, 0, 0, null);
                // The intermediate bitmap is freed here because finally only tracks originBitMap
                // and targetBitmap.
                scaledBitmap.recycle();
            }

            if (!CommentPictureCache.cacheDir.exists()) {
                CommentPictureCache.cacheDir.mkdirs();
            }

            File file = FileUtils.newFile(CommentPictureCache.cacheDir);
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 keeps the re-encoded file as close to the decoded pixels as JPEG allows.
            targetBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
            bufferedOutputStream.flush();

            // The item now points at the new file, and its dimensions come from the bitmap
            // actually written.
            source.mWidth = targetBitmap.getWidth();
            source.mHeight = targetBitmap.getHeight();
            source.size = file.length();
            source.path = file.getAbsolutePath();

            EmotionFloatEditor.getInstance().log("CommentPictureUtils", "scaledBitMap: width: " + targetBitmap.getWidth()
                    + " height: " + targetBitmap.getHeight()
                    + " size: " + file.length()
                    + " path: " + file.getAbsolutePath());

            return source;
        } catch (Throwable t) {
            EmotionFloatEditor.getInstance().log("CommentPictureUtils", "getScalePictureMedia(): " + t);
        } finally {
            // Both bitmaps are recycled on success too, since the file on disk is the only result
            // kept.
            if (originBitMap != null) {
                originBitMap.recycle();
            }
            if (targetBitmap != null) {
                targetBitmap.recycle();
            }
            IoUtils.closeQuietly(bufferedOutputStream);
        }
        return source;
    }
}
