/*
 * Tracks the pages and items of the first list across addItems calls and hands them out through
 * snapshot, which copies the counters and items and then resets them. The second list passed to
 * addItems is not read, so unlike DetailedBriveDor no total feed count is kept. The snapshot's
 * feed-count field is left unset.
 */
package brivedor;

import androidx.annotation.NonNull;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import feedsnapshot.BriveDorSnapshot;

import java.util.ArrayList;
import java.util.List;

public class DuplicatePageStats implements BriveDorCollector {
    public int pageCount;
    public int duplicateFeedCount;
    public int duplicatePageCount;
    public List<Object> feeds;

    public DuplicatePageStats() {
        if (!PatchProxy.applyVoid(this, DuplicatePageStats.class, "1")) {
            this.feeds = new ArrayList();
        }
    }

    @Override
    public void clear() {
        if (!PatchProxy.applyVoid(this, DuplicatePageStats.class, "2")) {
            this.pageCount = 0;
            this.duplicateFeedCount = 0;
            this.duplicatePageCount = 0;
            this.feeds.clear();
        }
    }

    @Override
    public BriveDorSnapshot snapshot() {
        Object apply = PatchProxy.apply(this, DuplicatePageStats.class, "4");
        if (apply != PatchProxyResult.class) {
            return (BriveDorSnapshot) apply;
        }
        BriveDorSnapshot briveDorSnapshot = new BriveDorSnapshot();
        briveDorSnapshot.mPageCount = this.pageCount;
        briveDorSnapshot.mDuplicateFeedCount = this.duplicateFeedCount;
        briveDorSnapshot.mDuplicatePageCount = this.duplicatePageCount;
        // The copy is needed because clear() on the next line empties this.feeds.
        briveDorSnapshot.mDuplicateFeeds = new ArrayList(this.feeds);
        clear();
        return briveDorSnapshot;
    }

    @Override
    public void addItems(@NonNull List<Object> list, @NonNull List<BaseFeed> list2) {
        if (!PatchProxy.applyVoidTwoRefs(list, list2, this, DuplicatePageStats.class, "3")) {
            this.pageCount++;
            this.duplicateFeedCount += list.size();
            // Only non-empty batches count as duplicate pages; for batch sizes 2, 0 and 1,
            // pageCount is 3 and duplicatePageCount is 2.
            if (list.size() > 0) {
                this.duplicatePageCount++;
            }
            this.feeds.addAll(list);
        }
    }
}
