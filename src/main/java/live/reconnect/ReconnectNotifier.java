package live.reconnect;

import com.kuaishou.android.live.model.QLivePlayConfig;

/** No-op default hooks for {@link ReconnectListener}. */
public final class ReconnectNotifier {
    /**
     * All four hooks have empty bodies, so calling any of them never reaches the given listener.
     */
    public static void notifyReconnectStart(ReconnectListener listener) {
    }

    public static void notifyReconnectError(ReconnectListener listener, Throwable th) {
    }

    public static void notifyReconnectComplete(ReconnectListener listener) {
    }

    public static void notifyReconnectSuccess(@f0.a_2 ReconnectListener listener, @f0.a_2 QLivePlayConfig qLivePlayConfig, QLivePlayConfig qLivePlayConfig2) {
    }
}
