package app.log;

import com.kuaishou.log.realshow.nano.RealShowLogs;

import eventlog.PhotoShowLogEvent;
import provider.ValueProvider;

public final class RealShowFeedLogSupplier implements ValueProvider {

    public final RealShowLogs.RealShowFeed feed;

    public RealShowFeedLogSupplier(RealShowLogs.RealShowFeed feed) {
        this.feed = feed;
    }

    /**
     * Same as RealShowFeedSupplier: a fresh event per call, built from the current feed fields.
     */
    @Override
    public final Object invoke() {
        return new PhotoShowLogEvent(feed.photoId, feed.expTag, feed.showIndexPlusOne);
    }
}
