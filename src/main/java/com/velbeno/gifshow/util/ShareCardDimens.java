package com.velbeno.gifshow.util;

import app.base2.DimensionUtils;

/**
 * Pixel sizes of the share card bitmaps drawn for a tag or a user.
 */
public final class ShareCardDimens {
    public static final int cardWidth = DimensionUtils.dip2px(300.0f);
    public static final int cardHeight = DimensionUtils.dip2px(183.0f);
    public static final int iconSize = DimensionUtils.dip2px(24.0f);
}
