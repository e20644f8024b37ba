/*
 * Ties a VolumeController's EventBus registration to the live player's state: on PREPARING it
 * registers the controller unless it is inactive or already registered, and on STOP it unregisters
 * it.
 */
package live.volume;

import com.kwai.robust.PatchProxy;
import com.kwai.video.waynelive.LivePlayerState;
import com.kwai.video.waynelive.listeners.LivePlayerStateChangeListener;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class PlayerStateListener implements LivePlayerStateChangeListener {
    public final VolumeController controller;

    @Override
    public final void onStateChange(LivePlayerState state) {
        VolumeController volumeController = controller;
        Objects.requireNonNull(volumeController);
        if (state == LivePlayerState.PREPARING) {
            // The registration check is skipped when PatchProxy handles the controller's entry
            // "3"; the isRegistered test keeps EventBus from rejecting a second register of the
            // same subscriber.
            if (!PatchProxy.applyVoid(volumeController, VolumeController.class, "3")) {
                if (!EventBus.getDefault().isRegistered(volumeController)) {
                    if (!volumeController.inactive) {
                        EventBus.getDefault().register(volumeController);
                    }
                }
            }
        }
        if (state == LivePlayerState.STOP) {
            volumeController.unregisterEvents();
        }
    }

    public PlayerStateListener(VolumeController volumeController) {
        this.controller = volumeController;
    }
}
