/*
 * Logs the error that reaches the subscriber once RetryDelayFunction stops retrying. The callback
 * and listeners were already told by ReconnectFailureConsumer, so this only writes the log.
 */
package live.reconnect;

import io.reactivex.functions.Consumer;

public final class ReconnectErrorConsumer implements Consumer {
    public final LivePlayerReconnectManager manager;

    public ReconnectErrorConsumer(LivePlayerReconnectManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        LivePlayerReconnectManager manager = this.manager;
        Throwable th = (Throwable) obj;
        manager.logger.e("fetchDataSource error", th);
    }
}
