package image.decode2;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * Tells whether a decode asks for a hardware bitmap, which only API 26 and later have.
 */
public class PreverificationHelper {
    public boolean shouldUseHardwareBitmapConfig(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE;
    }
}
