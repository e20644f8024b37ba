package app.callback13;

import android.graphics.Bitmap;
import android.view.View;

import app.shot.detect.BundleShotConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Takes either a view or an existing bitmap. Results always arrive through the callback, never as
 * a return value.
 */
public interface ImageProcessor {

    /**
     * @param view View
     * @param index index.
     * @param scale scale.
     * @param callback callback.
     *
     */
    void process(
            @NotNull View view,
            int index,
            float scale,
            boolean flag,
            @NotNull ImageResultCallback callback);

    /**
     * @param scale scale
     * @param callback callback
     */
    void processBitmap(
            @NotNull Bitmap bitmap,
            int index,
            float scale,
            boolean flag,
            @NotNull ImageResultCallback callback);

    /**
     * Captures the view for the white-screen check, scaled down by sampleSize: the whole window when
     * the page's config asks for a full-screen shot. The result goes to the callback.
     */
    default void verifyWhiteView(
            @NotNull View view,
            int sampleSize,
            @Nullable BundleShotConfig pageConfig,
            boolean flag,
            @NotNull ImageResultCallback callback) {
        View target = pageConfig != null && Boolean.TRUE.equals(pageConfig.enableFullScreenShot) ? view.getRootView() : view;
        process(target, sampleSize, 1.0f / Math.max(1, sampleSize), flag, callback);
    }

    /**
     * onComplete may deliver a null bitmap, so check success and the bitmap separately.
     */
    interface ImageResultCallback {
        void onError(@NotNull String error);
        void onStatus(@NotNull String status);
        void onComplete(boolean success, @Nullable Bitmap result);

    }

    /**
     * Adds a scaled-image notification. The image passed here may be null.
     */
    interface ScaledImageCallback extends ImageResultCallback {
        /**
         * @param scale 缩放
         * @param image 图片
         */
        void onScaled(double scale, @Nullable Bitmap image);
    }
}
