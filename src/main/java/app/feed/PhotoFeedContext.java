/*
 * Reports the state of one photo in a feed: its position, playback, visibility and detachment, the
 * like, comment and follow flags, the photo and user, and its log context.
 */
package app.feed;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.log.model.FeedLogCtx;

public interface PhotoFeedContext {
    boolean isPlaying();

    int getPosition();

    boolean isFollowing();

    boolean isDetached();

    boolean isVisible();

    QPhoto getPhoto();

    FeedLogCtx getLogContext();

    boolean isLiked();

    boolean isCommented();

    User getUser();
}
