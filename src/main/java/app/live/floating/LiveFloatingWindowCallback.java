/*
 * Declares what a live-stream floating window asks of its host: title, subtitle, extra info,
 * window type, bounds and whether floating is enabled, plus notifications as a feed is bound,
 * played, paused, shown, detached or moves in and out of floating mode. LiveFloatingWindowHelper
 * offers static defaults for these.
 */
package app.live.floating;

import android.graphics.Rect;

import com.kuaishou.android.live.model.LiveFloatingWindowType;
import com.kuaishou.android.model.feed.LiveStreamFeed;

import androidx.annotation.NonNull;

public interface LiveFloatingWindowCallback {
    String getExtraInfo();

    @NonNull
    String getSubtitle();

    @NonNull
    String getTitle();

    @NonNull
    LiveFloatingWindowType getWindowType();

    /**
     * LiveFloatingWindowHelper.getBounds returns null, so a caller should expect null when an
     * implementation forwards to it.
     */
    WindowBounds getBounds();

    boolean isFloatingEnabled();

    void onFeedBound(LiveStreamFeed liveStreamFeed);

    void onFeedDetach(LiveStreamFeed liveStreamFeed);

    void onFeedPause(LiveStreamFeed liveStreamFeed);

    void onFeedPlay(LiveStreamFeed liveStreamFeed);

    void onFeedVisibility(LiveStreamFeed liveStreamFeed, boolean visible);

    void onFloatingChange(LiveStreamFeed liveStreamFeed, boolean floating, boolean animate);

    void onFloatingStart(LiveStreamFeed liveStreamFeed, long time, @NonNull Rect rect, @NonNull Rect rect2, int i, String str);
}
