/*
 * Runnable holding a PlayerPlaybackHelper that sets its render-started flag to false when run;
 * RenderStartInfoListener sets the same flag to true.
 */
package app.player.support;

import com.kwai.framework.player.helper.PlayerPlaybackHelper;

public final class DelayedFlagReset implements Runnable {
    public final PlayerPlaybackHelper helper;

    @Override
    public final void run() {
        this.helper.setRenderStarted(false);
    }

    public DelayedFlagReset(PlayerPlaybackHelper helper) {
        this.helper = helper;
    }
}
