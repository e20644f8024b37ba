/*
 * Contract for collectors that tally item batches page by page, return the tallies as a snapshot,
 * and reset.
 */
package brivedor;

import androidx.annotation.NonNull;

import com.kwai.framework.model.feed.BaseFeed;

import feedsnapshot.BriveDorSnapshot;

import java.util.List;

public interface BriveDorCollector {
    void addItems(@NonNull List<Object> list, @NonNull List<BaseFeed> list2);

    BriveDorSnapshot snapshot();

    void clear();
}
