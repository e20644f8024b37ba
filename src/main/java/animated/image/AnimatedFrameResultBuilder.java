/*
 * Collects the fields for an AnimatedFrameResult and hands them over in build. Callers set the
 * public bitmap reference fields directly and the frame index through setFrameIndex, then call
 * build once.
 */
package animated.image;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.animated.base.AnimatedImage;

import render.RenderOptions;

import java.util.List;

public class AnimatedFrameResultBuilder {
    public CloseableReference<Bitmap> bitmapRef;
    public List<CloseableReference<Bitmap>> bitmapRefs;
    public int frameIndex;
    public final AnimatedImage image;
    public RenderOptions renderOptions;

    public AnimatedFrameResult build() {
        try {
            AnimatedFrameResult animatedFrameResult = new AnimatedFrameResult(this);
            // The result holds clones, so the builder's own references are closed and cleared;
            // whether construction succeeds or throws, each builder reference is released once and
            // the builder ends empty.
            CloseableReference.closeSafely(this.bitmapRef);
            this.bitmapRef = null;
            CloseableReference.closeSafely(this.bitmapRefs);
            this.bitmapRefs = null;
            return animatedFrameResult;
        } catch (Throwable th) {
            CloseableReference.closeSafely(this.bitmapRef);
            this.bitmapRef = null;
            CloseableReference.closeSafely(this.bitmapRefs);
            this.bitmapRefs = null;
            throw th;
        }
    }

    public AnimatedFrameResultBuilder(AnimatedImage animatedImageData) {
        this.image = animatedImageData;
    }

    public AnimatedFrameResultBuilder setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
        return this;
    }
}
