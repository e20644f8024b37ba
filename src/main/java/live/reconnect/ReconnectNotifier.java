/*
 * Static entry points that mirror each ReconnectListener callback. Every body is empty, so calling
 * them has no effect; the manager's consumers call listener methods directly.
 */
package live.reconnect;

import androidx.annotation.NonNull;

import com.kuaishou.android.live.model.QLivePlayConfig;

/** No-op default hooks for {@link ReconnectListener}. */
public final class ReconnectNotifier {
    public static void notifyReconnectStart(ReconnectListener listener) {
    }

    public static void notifyReconnectError(ReconnectListener listener, Throwable th) {
    }

    public static void notifyReconnectComplete(ReconnectListener listener) {
    }

    public static void notifyReconnectSuccess(@NonNull ReconnectListener listener, @NonNull QLivePlayConfig newPlayConfig, QLivePlayConfig currentPlayConfig) {
    }
}
