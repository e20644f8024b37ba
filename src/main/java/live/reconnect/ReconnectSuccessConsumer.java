/*
 * For each emitted config, tells every listener about the success with the new and current
 * configs, persists both through LivePlayConfigStore when the flag allows, and then sends every
 * listener onReconnectComplete. All success callbacks run before any complete callback.
 */
package live.reconnect;

import io.reactivex.functions.Consumer;

import com.kuaishou.android.live.model.LivePlayConfigStore;
import com.kuaishou.android.live.model.QLivePlayConfig;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

public final class ReconnectSuccessConsumer implements Consumer {
    public final LivePlayerReconnectManager manager;
    /**
     * Gates only the LivePlayConfigStore.persist call below. Listener callbacks run whether it is
     * true or false.
     */
    public final boolean shouldNotifyListener;

    public ReconnectSuccessConsumer(LivePlayerReconnectManager manager, boolean shouldNotifyListener) {
        this.manager = manager;
        this.shouldNotifyListener = shouldNotifyListener;
    }

    @Override
    public final void accept(Object obj) {
        LivePlayerReconnectManager manager = this.manager;
        boolean notifyListener = this.shouldNotifyListener;
        QLivePlayConfig qLivePlayConfig = (QLivePlayConfig) obj;
        Objects.requireNonNull(manager);
        if (PatchProxy.applyVoidObjectBoolean(LivePlayerReconnectManager.class, "15", manager, qLivePlayConfig, notifyListener)) {
            return;
        }
        manager.logger.i("reconnectSuccess");
        for (ReconnectListener reconnectListener : manager.listeners) {
            // On the provider-URL path both arguments are the same object, because
            // PlayConfigMerger returns manager.playConfig.
            reconnectListener.onReconnectSuccess(qLivePlayConfig, manager.playConfig);
        }
        if (notifyListener) {
            LivePlayConfigStore.persist(manager.playConfig, qLivePlayConfig);
        }
        for (ReconnectListener reconnectListener2 : manager.listeners) {
            reconnectListener2.onReconnectComplete();
        }
    }
}
