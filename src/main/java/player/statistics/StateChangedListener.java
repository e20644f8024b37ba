/*
 * Maps player lifecycle states to the numeric states PlayerPlayOrNotHelper takes: Idle becomes 0,
 * Error becomes 8 and Released becomes 9. Every other state is ignored.
 */
package player.statistics;

import com.kwai.library.kwaiplayerkit.framework.statistics.PlayerPlayOrNotHelper;
import com.kwai.video.wayne.player.listeners.OnPlayerStateChangedListener;
import com.kwai.video.wayne.player.main.PlayerState;

import java.util.Objects;

public final class StateChangedListener implements OnPlayerStateChangedListener {
    public final PlayerPlayOrNotHelper statistics;

    public StateChangedListener(PlayerPlayOrNotHelper statistics) {
        this.statistics = statistics;
    }

    @Override
    public final void onStateChanged(PlayerState playerState) {
        PlayerPlayOrNotHelper statistics = this.statistics;

        Objects.requireNonNull(statistics);
        // Switching on a null enum throws NullPointerException. Only the three listed states call
        // onPlayerState.
        switch (playerState) {
            case Idle:
                statistics.onPlayerState(0);
                break;
            case Error:
                statistics.onPlayerState(8);
                break;
            case Released:
                statistics.onPlayerState(9);
                break;
            default:
                break;
        }
    }

}
