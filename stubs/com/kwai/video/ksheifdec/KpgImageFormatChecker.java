// Stand-in for the Kwai HEIF decoder SDK's KPG header check: the format's header is the SDK's own, so without it no stream is taken for KPG.
package com.kwai.video.ksheifdec;

import com.facebook.imageformat.ImageFormat;

public class KpgImageFormatChecker implements ImageFormat.FormatChecker {
    @Override
    public int getHeaderSize() {
        return 0;
    }

    @Override
    public ImageFormat determineFormat(byte[] headerBytes, int headerSize) {
        return ImageFormat.UNKNOWN;
    }
}
