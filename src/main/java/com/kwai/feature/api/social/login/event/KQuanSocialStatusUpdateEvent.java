package com.kwai.feature.api.social.login.event;

/**
 * Posted on the bus when the signed-in user's social status is known.
 */
public class KQuanSocialStatusUpdateEvent {
    public final int socialStatus;

    public KQuanSocialStatusUpdateEvent(int socialStatus) {
        this.socialStatus = socialStatus;
    }
}
