/*
 * Restarts a live player when a network type change or a successful activation event calls for it.
 * The constructor attaches a PlayerStateListener to the player. That listener registers this
 * object on the default EventBus when the player reaches PREPARING and unregisters it on STOP, so
 * the handlers receive events only while registered. release drops both the EventBus registration
 * and the state listener. Each handler sets release reason 15 and then restarts with a reason
 * picked from a switch config.
 */
package live.restart;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kwai.framework.network.monitor.NetworkTypeMonitor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.kwai.video.waynelive.LivePlayerController;
import com.kwai.video.waynelive.LiveRestartReason;
import com.kwai.video.waynelive.listeners.LivePlayerStateChangeListener;
import com.velbeno.gifshow.calvelio.CalveLioActivateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import calvelio.CalveLioPolicy;
import plugin3.ServiceLocator;

public class LivePlayerRestarter {
    public LiveStreamFeed feed;
    public LivePlayerController player;
    public LivePlayerStateChangeListener stateListener;

    public LivePlayerRestarter(LiveStreamFeed feed, LivePlayerController player) {
        if (PatchProxy.applyVoidTwoRefs(feed,
                player, this, LivePlayerRestarter.class, "1")) {
            return;
        }
        this.feed = feed;
        this.player = player;
        // The listener is kept in a field so release can remove the same instance that was added.
        this.stateListener = getStateListener();
        player.addStateChangeListener(this.stateListener);
    }

    public void release() {
        if (PatchProxy.applyVoid(this, LivePlayerRestarter.class, "2")) {
            return;
        }
        this.unregisterEventBus();
        this.player.removeStateChangeListener(this.stateListener);
    }

    private LivePlayerStateChangeListener getStateListener() {
        Object result = PatchProxy.apply(this, LivePlayerRestarter.class, "5");
        if (result != PatchProxyResult.class) {
            return (LivePlayerStateChangeListener) result;
        } else {
            return new PlayerStateListener(this);
        }
    }

    void registerEventBus() {
        if (PatchProxy.applyVoid(this, LivePlayerRestarter.class, "3")) {
            return;
        }
        // The isRegistered checks make repeated register and unregister calls harmless, because
        // EventBus throws when a subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void unregisterEventBus() {
        if (PatchProxy.applyVoid(this, LivePlayerRestarter.class, "4")) {
            return;
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(NetworkTypeMonitor.NetworkTypeChangedEvent network) {
        if (PatchProxy.applyVoidOneRefs(network,
                this, LivePlayerRestarter.class, "7")) return;
        // A PatchProxy result replaces the whole condition when present. Otherwise the player
        // restarts whenever the CalveLioPolicy is active or available, whatever the new network
        // type is.
        Object result = PatchProxy.apply(null, LivePlayerRestarter.class, "10");
        if (result != PatchProxyResult.class ? ((Boolean) result).booleanValue()
                : ((CalveLioPolicy) ServiceLocator.get(-1592356291)).isActive()
                || ((CalveLioPolicy) ServiceLocator.get(-1592356291)).isCalveLioAvailable()) {
            this.player.setPlayerReleaseReason(15);
            this.player.restartPlay(this.getRestartReason());
        }


    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(CalveLioActivateEvent event) {
        if (PatchProxy.applyVoidOneRefs(event,
                this, LivePlayerRestarter.class, "6")) return;
       LiveStreamFeed liveFeed = this.feed;
       Object result = PatchProxy.applyTwoRefs(event, liveFeed, null, LivePlayerRestarter.class, "9");
       // Restarts only on a SUCCESS event for a feed the policy reports as free; any other status
       // leaves the player alone.
       if (result != PatchProxyResult.class ? ((Boolean) result).booleanValue()
               : event.status == CalveLioActivateEvent.Status.SUCCESS
               && ((CalveLioPolicy) ServiceLocator.get(-1592356291)).isFreeFeed(liveFeed)) {
            this.player.setPlayerReleaseReason(15);
            this.player.restartPlay(this.getRestartReason());
        }

    }

     @NonNull
    public final LiveRestartReason getRestartReason() {
        Object result = PatchProxy.apply(this, LivePlayerRestarter.class, "8");
        if (result != PatchProxyResult.class) {
            return (LiveRestartReason) result;
        }
        // The switch defaults to false, so without the key the restart uses UPDATE_FULL_CONFIG;
        // true selects ANCHOR_FALL_BACK.
        boolean useNewProvider = SwitchConfigManager.getInstance()
                .getSourceConfig("SOURCE_LIVE").getBooleanValue("enableRefreshUrlUseNewProviderV2", false);
        return useNewProvider ? LiveRestartReason.ANCHOR_FALL_BACK : LiveRestartReason.UPDATE_FULL_CONFIG;
    }

}
