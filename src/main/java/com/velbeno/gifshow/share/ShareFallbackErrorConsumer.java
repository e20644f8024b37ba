package com.velbeno.gifshow.share;

/**
 * The error end of a share offered for a photo that was downloaded before.
 */
public final class ShareFallbackErrorConsumer extends ShareErrorConsumer {
    public static final ShareFallbackErrorConsumer INSTANCE = new ShareFallbackErrorConsumer();

    private ShareFallbackErrorConsumer() {
    }
}
