package com.velbeno.image.request.cdntransform;

public interface IImageCDNTransformer {
    /** How a CDN fits an image into the asked size: NONE asks no resize. */
    enum CDNResizeMode {
        NONE, LFIT, MFIT, FILL, PAD, FIXED
    }
}
