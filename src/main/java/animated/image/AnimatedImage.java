/*
 * Declares the operations of an animated image: frame count, per-frame bitmaps, info, delay, blend
 * and disposal modes, rendering a frame onto a Canvas, size, duration, loop count, cropping to a
 * Rect and disposal. Frame methods take a frame index, and getImageResult returns an
 * AnimatedFrameResult.
 */
package animated.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.animated.base.AnimatedDrawableFrameInfo;

public interface AnimatedImage {
    int getCacheSize();

    CloseableReference<Bitmap> getFrameBitmap(int i);

    AnimatedDrawableFrameInfo getFrameInfo(int i);

    int getFrameBlendMode(int i);

    int getFrameCount();

    int getFrameDelayMs(int i);

    int getFrameDisposalMode(int i);

    int getFrameRenderCount();

    int getDurationMs();

    boolean isFrameRendered(int frameIndex);

    void renderFrame(int frameIndex, Canvas canvas);

    int getWidth();

    int getHeight();

    int getLoopCount();

    AnimatedFrameResult getImageResult();

    int getPreviewFrameIndex();

    void dispose();

    int getSizeInBytes();

    AnimatedImage cropTo(Rect rect);
}
