/*
 * Runs on each subscription to the fetch chain and tells every listener that a reconnect started.
 * Because it sits before retryWhen, each retry's resubscription triggers it again.
 */
package live.reconnect;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import com.kwai.robust.PatchProxy;

import java.util.Objects;

public final class ReconnectStartConsumer implements Consumer {
    public final LivePlayerReconnectManager manager;

    public ReconnectStartConsumer(LivePlayerReconnectManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        LivePlayerReconnectManager manager = this.manager;
        Disposable disposable = (Disposable) obj;
        Objects.requireNonNull(manager);
        // When the hook handles the call, both the log line and the listener notifications are
        // skipped.
        if (PatchProxy.applyVoid(manager, LivePlayerReconnectManager.class, "14")) {
            return;
        }
        manager.logger.i("dispatchStartReconnect");
        for (ReconnectListener reconnectListener : manager.listeners) {
            reconnectListener.onReconnectStart();
        }
    }
}
