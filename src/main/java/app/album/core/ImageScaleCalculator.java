package app.album.core;

import android.view.View;

import bitmaps.BitmapLoader;
import imaging.ImageSize;

/**
 * The scale at which an album image, turned by its EXIF rotation, fits whole into the preview's
 * image view (the screen while the view has no size yet).
 */
public final class ImageScaleCalculator {
    private ImageScaleCalculator() {
    }

    /**
     * A 3000x4000 image turned by 90 degrees fits a 1080x1920 view at 0.27. Without an image size
     * the scale is 1.
     */
    public static float calculate(View imageView, ImageSize imageSize, String path) {
        if (imageSize == null || imageSize.width <= 0 || imageSize.height <= 0) {
            return 1f;
        }
        int viewWidth = imageView != null && imageView.getWidth() > 0 ? imageView.getWidth() : DisplayUtils.getScreenWidth();
        int viewHeight = imageView != null && imageView.getHeight() > 0 ? imageView.getHeight() : DisplayUtils.getScreenHeight();
        int width = imageSize.width;
        int height = imageSize.height;
        int rotation = path == null ? 0 : BitmapLoader.getRotationDegree(path);
        if (rotation == 90 || rotation == 270) {
            width = imageSize.height;
            height = imageSize.width;
        }
        return Math.min((float) viewWidth / width, (float) viewHeight / height);
    }
}
