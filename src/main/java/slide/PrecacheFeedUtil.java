package slide;

import com.velbeno.gifshow.entity.QPhoto;

import app.feed7.FeedUtils;

/**
 * Where fresh feeds go in the slide list relative to feeds that were precached.
 */
public final class PrecacheFeedUtil {
    private PrecacheFeedUtil() {
    }

    /** Fresh feeds are inserted before a photo that came from the precached feed list. */
    public static boolean shouldInsertBeforePrecacheFeed(QPhoto photo) {
        return photo != null && photo.mEntity != null && FeedUtils.isFromCacheFeed(photo.mEntity);
    }
}
