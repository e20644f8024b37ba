package sharemodel;

import com.kwai.framework.model.feed.BaseFeed;

/**
 * The IM share item of a shared feed.
 */
public class ImShareItems extends ImShareItem {

    public ImShareItems(BaseFeed feed, String text, String shareId) {
        super(feed, text, shareId);
    }

    public static ImShareItems ofShare(BaseFeed feed, String text, String shareId) {
        return new ImShareItems(feed, text, shareId);
    }
}
