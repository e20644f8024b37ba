/*
 * Info listener that sets the helper's render-started flag when the player reports code 10003 and
 * ignores every other code. It returns false for every event, and DelayedFlagReset clears the same
 * flag.
 */
package app.player.support;

import com.kwai.framework.player.helper.PlayerPlaybackHelper;
import com.kwai.video.player.IMediaPlayer;

public final class RenderStartInfoListener implements IMediaPlayer.OnInfoListener {
    public final PlayerPlaybackHelper helper;

    @Override
    public final boolean onInfo(IMediaPlayer mediaPlayer, int what, int extra) {
        PlayerPlaybackHelper helper = this.helper;
        if (what == 10003) {
            helper.setRenderStarted(true);
        }

        return false;
    }

    public RenderStartInfoListener(PlayerPlaybackHelper helper) {
        this.helper = helper;
    }
}
