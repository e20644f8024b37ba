package imaging;

import android.graphics.Rect;

/**
 * An image's width and height in pixels.
 */
public final class ImageSize {
    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The largest width x height, at the image's own aspect ratio, that fits within maxWidth x
     * maxHeight; 400 x 200 in 100 x 100 gives 100 x 50.
     */
    public static Rect fitRect(int width, int height, int maxWidth, int maxHeight) {
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        return new Rect(0, 0, Math.round(width * scale), Math.round(height * scale));
    }
}
