package share.panel;

import android.graphics.Bitmap;
import android.net.Uri;

import share.model.ImageModel;

/**
 * Loads a share image: decodeBitmap blocks until the bitmap is there, cacheUri makes a local copy.
 */
public interface ImageLoader {
    Bitmap decodeBitmap(ImageModel image);

    Uri cacheUri(ImageModel image);
}
