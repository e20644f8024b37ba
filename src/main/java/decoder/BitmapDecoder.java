package decoder;

import android.graphics.Bitmap;

/**
 * Makes an empty bitmap of the given size and config.
 */
public interface BitmapDecoder {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);
}
