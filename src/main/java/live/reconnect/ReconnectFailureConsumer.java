/*
 * Reports each failed fetch attempt to the player callback and to every registered listener.
 * Because it sits before retryWhen, it also runs for attempts that will still be retried. If the
 * patch hook handles the call, none of this happens.
 */
package live.reconnect;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;
import com.kwai.video.waynelive.datasource.LiveDataSourceFetcher;

import java.util.Objects;

public final class ReconnectFailureConsumer implements Consumer {
    public final LivePlayerReconnectManager manager;
    public final LiveDataSourceFetcher.DataSourceFetchCallback callback;

    public ReconnectFailureConsumer(LivePlayerReconnectManager manager, LiveDataSourceFetcher.DataSourceFetchCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        LivePlayerReconnectManager manager = this.manager;
        LiveDataSourceFetcher.DataSourceFetchCallback callback2 = this.callback;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(manager);
        if (PatchProxy.applyVoidTwoRefs(th, callback2, manager, LivePlayerReconnectManager.class, "16")) {
            return;
        }
        manager.logger.e("reconnectError", th);
        // The callback gets only the message text, which is null for exceptions created without a
        // message.
        callback2.onFailed(th.getMessage());
        for (ReconnectListener reconnectListener : manager.listeners) {
            reconnectListener.onError(th);
        }
    }
}
