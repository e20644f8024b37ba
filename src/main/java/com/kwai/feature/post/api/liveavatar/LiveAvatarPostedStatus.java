package com.kwai.feature.post.api.liveavatar;

/**
 * The posted status of a live avatar that the avatar posting host reports (JalbeLiaPostHost.reportPostedStatus);
 * no caller reads a member of it.
 */
public class LiveAvatarPostedStatus {
}
