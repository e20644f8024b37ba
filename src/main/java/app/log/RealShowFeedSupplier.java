/*
 * Function0 that creates a new PhotoShowLogEvent on every invoke. It reads photoId, expTag and
 * showIndexPlusOne from the wrapped feed at that moment, not at construction.
 */
package app.log;

import com.kuaishou.log.realshow.nano.RealShowLogs;

import eventlog.PhotoShowLogEvent;
import kotlin.jvm.functions.Function0;

public final class RealShowFeedSupplier implements Function0 {

    public final RealShowLogs.RealShowFeed feed;

    public RealShowFeedSupplier(RealShowLogs.RealShowFeed feed) {
        this.feed = feed;
    }

    @Override
    public final Object invoke() {
        return new PhotoShowLogEvent(feed.photoId, feed.expTag, feed.showIndexPlusOne);
    }
}
