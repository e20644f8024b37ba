package sharemodel;

import com.kwai.framework.model.feed.BaseFeed;

/**
 * One item sent into IM by a share: the shared feed, the text that goes with it and the share id
 * that ties it to the share's log.
 */
public class ImShareItem {
    public final BaseFeed feed;
    public final String text;
    public final String shareId;

    public ImShareItem(BaseFeed feed, String text, String shareId) {
        this.feed = feed;
        this.text = text;
        this.shareId = shareId;
    }
}
