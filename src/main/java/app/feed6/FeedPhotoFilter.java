/*
 * Groups yes-or-no checks on a QPhoto or a BaseFeed, plus two lookups: getFeedCardType maps a
 * BaseFeed to a FeedCard that isCardAllowed can then test, and getFeedDisplayMode returns an int
 * mode for a feed.
 */
package app.feed6;

import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.entity.QPhoto;

import androidx.annotation.NonNull;

public interface FeedPhotoFilter {
    boolean isPhotoMuted(QPhoto qPhoto);

    boolean isFeedAllowed(BaseFeed baseFeed);

    boolean isFeedAd(BaseFeed baseFeed);

    /**
     * Produces the FeedCard that isCardAllowed and the card methods of FeedPhotoListener take.
     */
    FeedCard getFeedCardType(BaseFeed feed);

    boolean isFeedLive(BaseFeed baseFeed);

    boolean isFeedAtPosition(BaseFeed baseFeed, int position);

    int getFeedDisplayMode(@NonNull BaseFeed feed, boolean flag, boolean flag2);

    boolean isPhotoPrivate(QPhoto photo);

    boolean isCardAllowed(FeedCard feedCard);

    boolean isPhotoDownloadable(QPhoto photo);

    boolean isPhotoLiked(QPhoto qPhoto);

    boolean isFeedSticky(BaseFeed baseFeed);

    boolean isFeedHidden(BaseFeed baseFeed);

    boolean isFeedPlayable(BaseFeed baseFeed);

    boolean isPhotoAllowed(QPhoto photo);

    boolean isFeedValid(BaseFeed baseFeed);
}
