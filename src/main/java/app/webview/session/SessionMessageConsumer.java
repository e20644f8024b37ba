/*
 * Subscriber for BatchEventTask events on SessionMessageManager's batch scheduler; it passes a
 * received task to BatchEventDispatcher.instance.dispatch on that scheduler's thread, unless a
 * PatchProxy hook takes the call.
 */
package app.webview.session;

import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Consumer;
import batch.BatchEventDispatcher;
import batch.BatchEventTask;

public final class SessionMessageConsumer<T> implements Consumer<BatchEventTask> {
    public static final SessionMessageConsumer<Object> instance = new SessionMessageConsumer<>();

    @Override
    public void accept(BatchEventTask batchEvent) {
        if (PatchProxy.applyVoidOneRefs(batchEvent, this, SessionMessageConsumer.class, "1")) {
            return;
        }
        BatchEventDispatcher.instance.dispatch(batchEvent);
    }
}
