package media;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Makes files that the app saved show in the system gallery.
 */
public final class MediaStoreHelper {
    private MediaStoreHelper() {
    }

    /** Has the media scanner index the file, so the gallery lists it. */
    public static void addToGallery(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
