// Stand-in for the Kwai HEIF decoder SDK's KVIF image format, the key its decoder is registered under.
package com.kwai.video.ksheifdec;

import com.facebook.imageformat.ImageFormat;

public final class HeifImageFormat {
    public static final ImageFormat KVIF = new ImageFormat("KVIF", "kvif");

    private HeifImageFormat() {
    }
}
