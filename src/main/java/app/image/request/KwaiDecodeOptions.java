/*
 * Fresco decode options that also implement HeifDecodeOptionsInterface, carrying the uniqueKey
 * taken from a DecodeOptionsBuilder and an animated flag set through setIsAnimatedImage.
 */
package app.image.request;

import com.kwai.robust.PatchProxy;
import com.kwai.video.ksheifdec.HeifDecodeOptionsInterface;

import com.facebook.imagepipeline.common.ImageDecodeOptions;

public class KwaiDecodeOptions extends ImageDecodeOptions implements HeifDecodeOptionsInterface {
    public boolean animated;
    public String uniqueKey;

    @Override
    public boolean enableFirstLoadThumbnail(com.facebook.imageformat.ImageFormat format) {
        return false;
    }

    @Override
    public String getUniqueKey() {
        return this.uniqueKey;
    }

    public KwaiDecodeOptions(DecodeOptionsBuilder decodeOptionsBuilder) {
        super(decodeOptionsBuilder);
        if (PatchProxy.applyVoidOneRefs(decodeOptionsBuilder, this, KwaiDecodeOptions.class, "1")) {
            return;
        }
        // The "undefine" default is overwritten at once by the builder's key, which itself starts
        // as the same string.
        this.uniqueKey = "undefine";
        this.animated = false;
        this.uniqueKey = decodeOptionsBuilder.uniqueKey;
    }

    @Override
    public void setIsAnimatedImage(boolean animated) {
        this.animated = animated;
    }
}
