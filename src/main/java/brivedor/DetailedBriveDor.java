/*
 * Accumulates counts across addItems calls: each call adds one page, a page whose first list is
 * non-empty also counts as a duplicate page, and the sizes of both lists are summed. The first
 * list's items are also kept. snapshot copies the counters and items into a BriveDorSnapshot and
 * then clears them, so each snapshot covers only the calls made since the previous one.
 */
package brivedor;

import androidx.annotation.NonNull;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import feedsnapshot.BriveDorSnapshot;

import java.util.ArrayList;
import java.util.List;

public class DetailedBriveDor implements BriveDorCollector {
    public int pageCount;
    public int duplicateFeedCount;
    public int duplicatePageCount;
    public int feedCount;
    public List<Object> feeds;

    public DetailedBriveDor() {
        if (!PatchProxy.applyVoid(this, DetailedBriveDor.class, "1")) {
            this.feeds = new ArrayList();
        }
    }

    @Override
    public void clear() {
        if (!PatchProxy.applyVoid(this, DetailedBriveDor.class, "2")) {
            this.pageCount = 0;
            this.duplicateFeedCount = 0;
            this.duplicatePageCount = 0;
            this.feedCount = 0;
            this.feeds.clear();
        }
    }

    @Override
    public BriveDorSnapshot snapshot() {
        Object apply = PatchProxy.apply(this, DetailedBriveDor.class, "4");
        if (apply != PatchProxyResult.class) {
            return (BriveDorSnapshot) apply;
        }
        BriveDorSnapshot briveDorSnapshot = new BriveDorSnapshot();
        briveDorSnapshot.mPageCount = this.pageCount;
        briveDorSnapshot.mDuplicateFeedCount = this.duplicateFeedCount;
        briveDorSnapshot.mDuplicatePageCount = this.duplicatePageCount;
        briveDorSnapshot.mFeedCount = this.feedCount;
        // Copy the list because clear() below empties this.feeds; a shared list would leave the
        // snapshot with no items.
        briveDorSnapshot.mDuplicateFeeds = new ArrayList(this.feeds);
        clear();
        return briveDorSnapshot;
    }

    @Override
    public void addItems(@NonNull List<Object> list, @NonNull List<BaseFeed> list2) {
        if (!PatchProxy.applyVoidTwoRefs(list, list2, this, DetailedBriveDor.class, "3")) {
            this.pageCount++;
            this.duplicateFeedCount += list.size();
            // Example: batches whose first lists have sizes 3, 0 and 2 give pageCount 3,
            // duplicateFeedCount 5 and duplicatePageCount 2.
            if (list.size() > 0) {
                this.duplicatePageCount++;
            }
            // feedCount sums the second list, so it counts every feed passed in, not only the kept
            // items.
            this.feedCount += list2.size();
            this.feeds.addAll(list);
        }
    }
}
