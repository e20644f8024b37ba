/*
 * Runnable that finishes timing a home feed fetch: on run it stores the response's llsid and the
 * current elapsed time on the owner's FeedCallback, then logs a FETCH_FEED_LIST event with status
 * 7 and clears the start and prefetch times.
 */
package app.home.feed;

import android.os.SystemClock;
import android.text.TextUtils;

import app.base2.JsonBuilder;
import app.log.EventLogger;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;

import java.util.Objects;

import appenv.AppEnvConfig;

import jalratra.FeedCallback;

public final class FeedFetchReporter implements Runnable {

    public final HomeBasePageList owner;
    public final HomeFeedResponse response;

    public FeedFetchReporter(HomeBasePageList owner, HomeFeedResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        HomeBasePageList owner = this.owner;
        HomeFeedResponse response = this.response;
        FeedCallback callback = owner.callback;
        // These two writes happen on every run, even when no event is logged below.
        callback.llsid = response.mLlsid;
        callback.endTime = SystemClock.elapsedRealtime();
        FeedCallback stats = owner.callback;
        Objects.requireNonNull(stats);
        // Report the fetch with status 7 once a start time is known, then reset the timings.
        if (!PatchProxy.applyVoidInt(FeedCallback.class, "2", stats, 7) && stats.startTime > 0L) {
            JsonBuilder builder = JsonBuilder.create();
            builder.addNumber("status", 7);
            builder.addString("llsid", !TextUtils.isEmpty(stats.llsid) ? stats.llsid : "");
            builder.addBoolean("firstPage", stats.firstPage);
            builder.addBoolean("coldStart", AppEnvConfig.isColdStart);
            builder.addNumber("fetch_page", stats.fetchPage);
            // Cost is measured to the prefetch time when one exists: start 1000 and prefetch 1250
            // give 250; with no prefetch and end 1400, cost is 400.
            if (stats.prefetchTime > 0L) {
                builder.addBoolean("prefetch", Boolean.TRUE);
                builder.addNumber("cost", stats.prefetchTime - stats.startTime);
            } else {
                builder.addBoolean("prefetch", Boolean.FALSE);
                builder.addNumber("cost", stats.endTime - stats.startTime);
            }
            EventLogger.logEvent("FETCH_FEED_LIST", builder.build(), 14);
            // Zeroing startTime makes a later run skip the event until a new start time is
            // recorded.
            stats.prefetchTime = 0L;
            stats.startTime = 0L;
        }
    }
}
