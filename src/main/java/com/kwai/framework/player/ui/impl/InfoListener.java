/*
 * Routes player info callbacks into a PlayerKitContentFrame. Codes 3 and 10109 trigger render
 * handling, either delayed or immediate. Code 10003 refreshes the cover only while it is visible,
 * and code 10005 posts a cover refresh.
 */
package com.kwai.framework.player.ui.impl;

import android.view.View;

import com.kwai.video.player.IMediaPlayer;

import contentframe.RefreshCoverRunnable;
import contentframe.RenderInfoRunnable;

import playerconfig.ConfigValues;

import playerkit.AppLogger;

public final class InfoListener implements IMediaPlayer.OnInfoListener {
    public final PlayerKitContentFrame frame;

    public InfoListener(PlayerKitContentFrame frame) {
        this.frame = frame;
    }

    @Override
    public final boolean onInfo(IMediaPlayer player, int what, final int extra) {
        PlayerKitContentFrame frame = this.frame;
        switch (what) {
            case 3:
            case 10109:
                // the render delay is read from the config once and cached
                if (AppLogger.renderDelay == null) {
                    // The config value is cast to Number and narrowed with intValue, so a
                    // non-numeric config value would throw ClassCastException here.
                    AppLogger.renderDelay = ((Number) ConfigValues.renderDelayConfig.getValue()).intValue();
                }
                int renderDelay = AppLogger.renderDelay;
                // A delay of zero or more, including 0, posts a RenderInfoRunnable to the frame's
                // message queue. A negative value calls onRenderInfo synchronously on this thread
                // instead.
                if (renderDelay >= 0) {
                    frame.postDelayed(new RenderInfoRunnable(frame, what), renderDelay);
                } else {
                    frame.onRenderInfo(what);
                }
                break;
            case 10003: {
                // The pending-snapshot flag is cleared for this code whether or not the cover is
                // then refreshed.
                frame.snapshotPending = false;
                if (frame.coverView.getVisibility() == View.VISIBLE) {
                    frame.forceRefreshCover();
                }
                break;
            }
            case 10005:
                // Unlike the 10003 path, this cover refresh is always posted to the frame's queue
                // rather than run inline, and it does not check visibility.
                frame.post(new RefreshCoverRunnable(frame));
                break;
            default:
                // ignored
        }
        // The listener returns false for every code, including the ones it handled.
        return false;
    }
}
