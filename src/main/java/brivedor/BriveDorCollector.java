package brivedor;

import com.kwai.framework.model.feed.BaseFeed;

import feedsnapshot.BriveDorSnapshot;

import java.util.List;

/**
 * Implementations reset themselves inside snapshot(), so each snapshot reports a single interval.
 */
public interface BriveDorCollector {
    void addItems(@f0.a_2 List<Object> list, @f0.a_2 List<BaseFeed> list2);

    BriveDorSnapshot snapshot();

    void clear();
}
