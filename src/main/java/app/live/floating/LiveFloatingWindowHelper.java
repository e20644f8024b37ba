/*
 * Supplies static defaults for LiveFloatingWindowCallback, each taking the callback as its first
 * argument. The window type is DEFAULT, title and subtitle are Android string resources read
 * through DimensionUtils.getString, extra info and bounds are null, floating is disabled, and
 * every event handler is empty. None of the methods reads its callback argument, so results never
 * depend on what is passed.
 */
package app.live.floating;

import android.graphics.Rect;

import com.kuaishou.android.live.model.LiveFloatingWindowType;
import com.kuaishou.android.model.feed.LiveStreamFeed;

import androidx.annotation.NonNull;

import app.base2.DimensionUtils;

// Default implementations for LiveFloatingWindowCallback.
public final class LiveFloatingWindowHelper {
    @NonNull
    public static LiveFloatingWindowType getWindowType(LiveFloatingWindowCallback liveFloatingWindowCallback) {
        return LiveFloatingWindowType.DEFAULT;
    }

    @NonNull
    public static String getTitle(LiveFloatingWindowCallback liveFloatingWindowCallback) {
        // Title and subtitle are the only defaults that touch resources; the lookup happens on
        // every call, with nothing cached here.
        return DimensionUtils.getString(2131763818);
    }

    @NonNull
    public static String getSubtitle(LiveFloatingWindowCallback liveFloatingWindowCallback) {
        return DimensionUtils.getString(2131763819);
    }

    /**
     * Null rather than an empty string, so callers that use this default must check for null
     * before using the text.
     */
    public static String getExtraInfo(LiveFloatingWindowCallback liveFloatingWindowCallback) {
        return null;
    }

    /**
     * No default bounds exist, so code that positions the window from getBounds must handle null.
     */
    public static WindowBounds getBounds(LiveFloatingWindowCallback liveFloatingWindowCallback) {
        return null;
    }

    /**
     * Floating stays off unless an implementation overrides this with its own answer.
     */
    public static boolean isFloatingEnabled(LiveFloatingWindowCallback liveFloatingWindowCallback) {
        return false;
    }

    /**
     * This handler and all those below are empty, so a callback that forwards to them ignores
     * every feed and floating event.
     */
    public static void onFeedVisibility(LiveFloatingWindowCallback liveFloatingWindowCallback, LiveStreamFeed liveStreamFeed, boolean visible, boolean animate) {
    }

    public static void onFeedBound(LiveFloatingWindowCallback liveFloatingWindowCallback, LiveStreamFeed liveStreamFeed) {
    }

    public static void onFeedPause(LiveFloatingWindowCallback liveFloatingWindowCallback, LiveStreamFeed liveStreamFeed) {
    }

    public static void onFeedPlay(LiveFloatingWindowCallback liveFloatingWindowCallback, LiveStreamFeed liveStreamFeed) {
    }

    public static void onFloatingChange(LiveFloatingWindowCallback liveFloatingWindowCallback, LiveStreamFeed liveStreamFeed, boolean floating) {
    }

    public static void onFloatingStart(LiveFloatingWindowCallback liveFloatingWindowCallback, LiveStreamFeed liveStreamFeed, @NonNull long time, @NonNull Rect rect, Rect rect2, int i, String str) {
    }

    public static void onFloatingStop(LiveFloatingWindowCallback liveFloatingWindowCallback, LiveStreamFeed liveStreamFeed) {
    }
}
