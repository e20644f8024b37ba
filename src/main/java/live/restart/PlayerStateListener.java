/*
 * Ties a LivePlayerRestarter's EventBus subscription to player state: PREPARING registers it, STOP
 * unregisters it, and other states leave it unchanged.
 */
package live.restart;

import com.kwai.video.waynelive.LivePlayerState;
import com.kwai.video.waynelive.listeners.LivePlayerStateChangeListener;

public final class PlayerStateListener implements LivePlayerStateChangeListener {
        public final LivePlayerRestarter restarter;
        public PlayerStateListener(LivePlayerRestarter restarter) {
            this.restarter = restarter;
        }

        @Override
        public final void onStateChange(LivePlayerState state) {
            LivePlayerRestarter current = restarter;
            // Repeated PREPARING states do no harm, because registerEventBus checks isRegistered
            // first.
            if (state == LivePlayerState.PREPARING) {
                current.registerEventBus();
            }

            if (state == LivePlayerState.STOP) {
                current.unregisterEventBus();
            }

        }
    }
