package feedtype;

import com.kwai.framework.model.feed.BaseFeed;

/**
 * Names the kind of a feed ("Live", "Photo") for duplicate-feed monitoring.
 */
public interface FeedTypeProvider {
    String getFeedType(BaseFeed feed);
}
