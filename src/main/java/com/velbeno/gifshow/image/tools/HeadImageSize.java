package com.velbeno.gifshow.image.tools;

/**
 * The sizes an avatar is decoded at, in pixels.
 */
public enum HeadImageSize {
    MIDDLE(160),
    BIG(320);

    public final int size;

    HeadImageSize(int size) {
        this.size = size;
    }
}
