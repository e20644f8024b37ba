// Stand-in for the KS HEIF decoder SDK's decode-options interface: what the decoder asks of an image request's options.
package com.kwai.video.ksheifdec;

import com.facebook.imageformat.ImageFormat;

public interface HeifDecodeOptionsInterface {
    boolean enableFirstLoadThumbnail(ImageFormat format);

    String getUniqueKey();

    void setIsAnimatedImage(boolean animated);
}
