/*
 * Maps player state changes onto PlayerPlaybackHelper. State 3 calls onPlayStart, states 4, 5, 7
 * and 8 call onPlayStop, and every other state is ignored.
 */
package app.player.support;

import com.kwai.framework.player.core.KwaiPlayerApi;
import com.kwai.framework.player.helper.PlayerPlaybackHelper;

public final class PlaybackStateListener implements KwaiPlayerApi.PlayerEventListener {
    public final PlayerPlaybackHelper helper;

    @Override
    public final void onStateChanged(int state) {
        PlayerPlaybackHelper helper = this.helper;
        if (state == 3) {
            helper.onPlayStart();
        } else if (state == 4 || state == 5 || state == 7 || state == 8) {
            helper.onPlayStop();
        }

    }

    public PlaybackStateListener(PlayerPlaybackHelper helper) {
        this.helper = helper;
    }
}
