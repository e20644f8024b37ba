/*
 * Writes a bitmap to a cache file in the background, then recycles it and removes the path from
 * savingPaths so the thumbnail producer can read the file again.
 */
package app.thumbnail;

import android.graphics.Bitmap;

import com.velbeno.gifshow.util.BitmapUtil;

import java.io.File;
import java.util.Set;

public final class BitmapSaveTask implements Runnable {
    public final Bitmap bitmap;
    public final File file;

    public BitmapSaveTask(Bitmap bitmap, File output) {
        this.bitmap = bitmap;
        this.file = output;
    }

    @Override
    public final void run() {
        Bitmap bitmap = this.bitmap;
        File file = this.file;
        if (!bitmap.isRecycled()) {
            try {
                BitmapUtil.saveToFile(bitmap, file.getAbsolutePath(), 98);
            } catch (IllegalStateException ignored) {
            }
        }
        // The bitmap is recycled even when saving failed. The path is removed last, after writing
        // ends, so the file is never decoded while half-written.
        bitmap.recycle();
        Set<String> set = VideoThumbnailProducer.savingPaths;
        set.remove(file.getAbsolutePath());
    }
}
