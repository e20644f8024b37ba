package imaging;

import android.graphics.Bitmap;

import app.imaging.BoxBlur;

public final class BlurUtil {
    private BlurUtil() {
    }

    /** Blurs the given area of a mutable bitmap in place; extraPasses adds box passes to the base three. */
    public static void blur(Bitmap bitmap, int left, int top, int width, int height, int extraPasses, int radius) {
        if (radius <= 0 || width <= 0 || height <= 0) {
            return;
        }
        Bitmap area = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (left != 0 || top != 0 || width != bitmap.getWidth() || height != bitmap.getHeight()) {
            area = Bitmap.createBitmap(area, left, top, width, height).copy(Bitmap.Config.ARGB_8888, true);
        }
        BoxBlur.blur(area, 3 + Math.max(extraPasses, 0), radius);
        int[] pixels = new int[width * height];
        area.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.setPixels(pixels, 0, width, left, top, width, height);
    }
}
