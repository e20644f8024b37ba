package imageurl;

import android.net.Uri;

/**
 * Checks for image urls already rewritten to a converted format.
 */
public final class ImageUrlUtils {
    public static final String[] URL_PARTS = {".krtimg.", ".jpg"};

    private ImageUrlUtils() {
    }

    public static boolean isConverted(Uri uri) {
        String path = uri.getPath();
        return path != null && path.contains(URL_PARTS[0]) && path.endsWith(URL_PARTS[1]);
    }
}
