/*
 * Mutes or unmutes a live player in response to PlayerVolumeEvent posted on EventBus. The
 * constructor attaches a PlayerStateListener to the player, which registers this controller on the
 * bus when playback prepares and unregisters it on stop. release undoes both the bus registration
 * and the listener.
 */
package live.volume;

import com.kwai.robust.PatchProxy;
import com.kwai.video.waynelive.LivePlayerController;
import com.kwai.video.waynelive.listeners.LivePlayerStateChangeListener;
import com.velbeno.gifshow.event.PlayerVolumeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VolumeController {
    public LivePlayerController player;
    public LivePlayerStateChangeListener stateListener;
    /**
     * When true, the state listener skips registration, so volume events do not reach this
     * controller through that path.
     */
    public boolean inactive;

    public VolumeController(LivePlayerController livePlayerController) {
        this(livePlayerController, false);
    }

    public VolumeController(LivePlayerController livePlayerController, boolean inactive) {
        if (PatchProxy.applyVoidObjectBoolean(VolumeController.class, "1", this, livePlayerController, inactive)) {
            return;
        }
        this.stateListener = new PlayerStateListener(this);
        this.player = livePlayerController;
        this.inactive = inactive;
        // Player and inactive are set before the listener is added, so a state change delivered
        // during this call already sees them.
        livePlayerController.addStateChangeListener(this.stateListener);
    }

    public void release() {
        if (PatchProxy.applyVoid(this, VolumeController.class, "2")) {
            return;
        }
        unregisterEvents();
        this.player.removeStateChangeListener(this.stateListener);
    }

    public final void unregisterEvents() {
        if (PatchProxy.applyVoid(this, VolumeController.class, "4")) {
            return;
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlayerVolumeEvent playerVolumeEvent) {
        // Null events and a missing player are ignored, as are statuses other than MUTE and
        // UN_MUTE.
        if (PatchProxy.applyVoidOneRefs(playerVolumeEvent, this, VolumeController.class, "5") || playerVolumeEvent == null || this.player == null) {
            return;
        }
        if (playerVolumeEvent.status == PlayerVolumeEvent.Status.MUTE) {
            this.player.mute();
        } else if (playerVolumeEvent.status == PlayerVolumeEvent.Status.UN_MUTE) {
            this.player.unMute();
        }
    }
}
