package feedsnapshot;

import java.io.Serializable;
import java.util.List;

/**
 * Counts a feed collector took since its last snapshot: pages, feeds, and the duplicates among
 * them.
 */
public class BriveDorSnapshot implements Serializable {
    public int mPageCount;
    public int mFeedCount;
    public int mDuplicateFeedCount;
    public int mDuplicatePageCount;
    public List<Object> mDuplicateFeeds;
}
