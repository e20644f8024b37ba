/*
 * Counts batches passed to addItems, but only batches whose first list is non-empty count as
 * pages. It sums and keeps those items. The second list is ignored. snapshot copies the page
 * count, item count and items into a BriveDorSnapshot and then clears them, so consecutive
 * snapshots do not overlap.
 */
package brivedor;

import androidx.annotation.NonNull;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import feedsnapshot.BriveDorSnapshot;

import java.util.ArrayList;
import java.util.List;

public class PageStats implements BriveDorCollector {
    public int pageCount;
    public int duplicateFeedCount;
    public List<Object> feeds;

    public PageStats() {
        if (!PatchProxy.applyVoid(this, PageStats.class, "1")) {
            this.feeds = new ArrayList();
        }
    }

    @Override
    public void clear() {
        if (!PatchProxy.applyVoid(this, PageStats.class, "2")) {
            this.pageCount = 0;
            this.duplicateFeedCount = 0;
            this.feeds.clear();
        }
    }

    @Override
    public BriveDorSnapshot snapshot() {
        Object apply = PatchProxy.apply(this, PageStats.class, "4");
        if (apply != PatchProxyResult.class) {
            return (BriveDorSnapshot) apply;
        }
        BriveDorSnapshot briveDorSnapshot = new BriveDorSnapshot();
        briveDorSnapshot.mPageCount = this.pageCount;
        briveDorSnapshot.mDuplicateFeedCount = this.duplicateFeedCount;
        // Copied before clear() so the snapshot keeps its items after this.feeds is emptied.
        briveDorSnapshot.mDuplicateFeeds = new ArrayList(this.feeds);
        clear();
        return briveDorSnapshot;
    }

    @Override
    public void addItems(@NonNull List<Object> list, @NonNull List<BaseFeed> list2) {
        if (!PatchProxy.applyVoidTwoRefs(list, list2, this, PageStats.class, "3")) {
            // Example: batches of sizes 3, 0 and 2 give pageCount 2 and duplicateFeedCount 5;
            // empty batches change nothing.
            if (list.size() > 0) {
                this.pageCount++;
            }
            this.duplicateFeedCount += list.size();
            this.feeds.addAll(list);
        }
    }
}
