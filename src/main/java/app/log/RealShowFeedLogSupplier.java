/*
 * Function0 that defers building a PhotoShowLogEvent. Each invoke creates a new event from the
 * wrapped RealShowFeed's photoId, expTag and showIndexPlusOne as they stand at call time.
 */
package app.log;

import com.kuaishou.log.realshow.nano.RealShowLogs;

import eventlog.PhotoShowLogEvent;
import kotlin.jvm.functions.Function0;

public final class RealShowFeedLogSupplier implements Function0 {

    public final RealShowLogs.RealShowFeed feed;

    public RealShowFeedLogSupplier(RealShowLogs.RealShowFeed feed) {
        this.feed = feed;
    }

    @Override
    public final Object invoke() {
        return new PhotoShowLogEvent(feed.photoId, feed.expTag, feed.showIndexPlusOne);
    }
}
