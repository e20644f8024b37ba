package animated.image;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

import com.google.common.base.Preconditions;

import render.RenderOptions;

import java.util.List;

/**
 * Holds its own bitmap references, cloned from the builder, so closing the builder's copies leaves
 * these valid.
 */
public class AnimatedFrameResult {
    public CloseableReference<Bitmap> bitmapRef;
    public List<CloseableReference<Bitmap>> bitmapRefs;
    public final int frameIndex;
    public final AnimatedImageData image;
    public RenderOptions renderOptions;

    /**
     * This path sets frame index 0 and leaves bitmaps and render options null.
     */
    public AnimatedFrameResult(AnimatedImageData animatedImageData) {
        Preconditions.checkNotNull(animatedImageData);
        this.image = (AnimatedImageData) animatedImageData;
        this.frameIndex = 0;
    }

    public static AnimatedFrameResultBuilder builder(AnimatedImageData animatedImageData) {
        return new AnimatedFrameResultBuilder(animatedImageData);
    }

    public static AnimatedFrameResult of(AnimatedImageData animatedImageData) {
        return new AnimatedFrameResult(animatedImageData);
    }

    public int getFrameIndex() {
        return this.frameIndex;
    }

    public AnimatedImageData getImage() {
        return this.image;
    }

    public AnimatedFrameResult(AnimatedFrameResultBuilder animatedFrameResultBuilder) {
        AnimatedImageData animatedImageData = animatedFrameResultBuilder.image;
        Preconditions.checkNotNull(animatedImageData);
        this.image = (AnimatedImageData) animatedImageData;
        this.frameIndex = animatedFrameResultBuilder.frameIndex;
        // Cloning gives this result independent references; a null source stays null.
        this.bitmapRef = CloseableReference.cloneOrNull(animatedFrameResultBuilder.bitmapRef);
        this.bitmapRefs = CloseableReference.cloneOrNull(animatedFrameResultBuilder.bitmapRefs);
        this.renderOptions = animatedFrameResultBuilder.renderOptions;
    }
}
