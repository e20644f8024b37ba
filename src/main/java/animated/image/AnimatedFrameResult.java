/*
 * Bundles an animated image with an optional current frame bitmap, a list of frame bitmaps, a
 * frame index and render options. The image-only constructor, also reached through of, leaves the
 * index at 0 and every reference null. The builder constructor copies the builder's fields and
 * takes its own clones of the bitmap references, so the builder can close its copies after build
 * without invalidating this result.
 */
package animated.image;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.animated.base.AnimatedImage;

import com.google.common.base.Preconditions;

import render.RenderOptions;

import java.util.List;

public class AnimatedFrameResult {
    public CloseableReference<Bitmap> bitmapRef;
    public List<CloseableReference<Bitmap>> bitmapRefs;
    public final int frameIndex;
    public final AnimatedImage image;
    public RenderOptions renderOptions;

    public AnimatedFrameResult(AnimatedImage animatedImageData) {
        // A null image fails here with NullPointerException rather than later on use.
        Preconditions.checkNotNull(animatedImageData);
        this.image = animatedImageData;
        this.frameIndex = 0;
    }

    public static AnimatedFrameResultBuilder builder(AnimatedImage animatedImageData) {
        return new AnimatedFrameResultBuilder(animatedImageData);
    }

    public static AnimatedFrameResult of(AnimatedImage animatedImageData) {
        return new AnimatedFrameResult(animatedImageData);
    }

    public int getFrameIndex() {
        return this.frameIndex;
    }

    public AnimatedImage getImage() {
        return this.image;
    }

    public AnimatedFrameResult(AnimatedFrameResultBuilder animatedFrameResultBuilder) {
        AnimatedImage animatedImageData = animatedFrameResultBuilder.image;
        Preconditions.checkNotNull(animatedImageData);
        this.image = animatedImageData;
        this.frameIndex = animatedFrameResultBuilder.frameIndex;
        this.bitmapRef = CloseableReference.cloneOrNull(animatedFrameResultBuilder.bitmapRef);
        this.bitmapRefs = CloseableReference.cloneOrNull(animatedFrameResultBuilder.bitmapRefs);
        this.renderOptions = animatedFrameResultBuilder.renderOptions;
    }
}
