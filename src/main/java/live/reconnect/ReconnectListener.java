package live.reconnect;

import com.kuaishou.android.live.model.QLivePlayConfig;

public interface ReconnectListener {
    void onError(Throwable th);

    void onReconnectComplete();

    void onReconnectStart();

    /**
     * The first argument is the freshly fetched config and the second is the manager's current
     * play config.
     */
    void onReconnectSuccess(@f0.a_2 QLivePlayConfig qLivePlayConfig, @f0.a_2 QLivePlayConfig qLivePlayConfig2);
}
