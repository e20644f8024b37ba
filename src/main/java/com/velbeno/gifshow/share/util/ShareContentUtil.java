package com.velbeno.gifshow.share.util;

import share.panel.ShareImageProcessor;

/**
 * Builds what a share carries: the image provider, the text and the share method.
 */
public final class ShareContentUtil {

    /** The content of one share. */
    public static final class ShareContent {
        public final ShareImageProcessor imageProvider;
        public final String text;
        public final String shareMethod;

        public ShareContent(ShareImageProcessor imageProvider, String text, String shareMethod) {
            this.imageProvider = imageProvider;
            this.text = text;
            this.shareMethod = shareMethod;
        }
    }

    public static ShareContent create(ShareImageProcessor imageProvider, String text, String shareMethod) {
        return new ShareContent(imageProvider, text, shareMethod);
    }
}
