package playerlistener;

import com.kwai.framework.player.core.KwaiPlayerApi;
import com.kwai.framework.player.core.MediaPlayerImpl;
import com.kwai.video.wayne.player.listeners.OnPlayerStateChangedListener;
import com.kwai.video.wayne.player.main.PlayerState;

import playerstate.PlayerStateHelper;

/** Keeps a player's state code in step with its Wayne player, and tells the player's state listeners. */
public class StateChangeListener implements OnPlayerStateChangedListener {
    public final MediaPlayerImpl player;

    public StateChangeListener(MediaPlayerImpl player) {
        this.player = player;
    }

    @Override
    public void onStateChanged(PlayerState state) {
        player.state = PlayerStateHelper.toStateCode(state);
        for (KwaiPlayerApi.PlayerEventListener listener : player.statListeners) {
            listener.onStateChanged(player.state);
        }
    }
}
