package com.velbeno.image.request.cdntransform;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * Asks the CDN for the image at the view's size: width x height in the given format, fitted by
 * the resize mode, for a view of that scale type.
 */
public class ResizeCDNTransformer implements IImageCDNTransformer {
    public final int width;
    public final int height;
    public final ScalingUtils.ScaleType scaleType;
    public final String format;
    public final CDNResizeMode resizeMode;

    public ResizeCDNTransformer(int width, int height, ScalingUtils.ScaleType scaleType, String format, CDNResizeMode resizeMode) {
        this.width = width;
        this.height = height;
        this.scaleType = scaleType;
        this.format = format;
        this.resizeMode = resizeMode;
    }
}
