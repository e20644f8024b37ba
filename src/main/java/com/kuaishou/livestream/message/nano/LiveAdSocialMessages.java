package com.kuaishou.livestream.message.nano;

/**
 * Live-room social ad messages.
 */
public final class LiveAdSocialMessages {
    /**
     * A conversion task the viewer submits from a social ad card.
     */
    public static final class LiveAdSocialConversionTask {
    }
}
