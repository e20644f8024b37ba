// Stand-in for the Kwai HEIF decoder SDK's KPG image format, the key its decoder is registered under.
package com.kwai.video.ksheifdec;

import com.facebook.imageformat.ImageFormat;

public final class KpgImageFormat {
    public static final ImageFormat KPG = new ImageFormat("KPG", "kpg");

    private KpgImageFormat() {
    }
}
