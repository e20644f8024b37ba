/*
 * Error callback for batch subscriptions: logs the throwable's message (null if the throwable is
 * null) under the SessionLogger tag, unless the PatchProxy check returns true.
 */
package app.analytics;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import util.Logger2;

public final class BatchErrorHandler<T> implements Consumer<java.lang.Throwable> {
    public static final BatchErrorHandler INSTANCE = new BatchErrorHandler();
    @Override
    public void accept(Throwable throwable) {
        if (!PatchProxy.applyVoidOneRefs(throwable, this, BatchErrorHandler.class, "1")) {
            Logger2.info("SessionLogger", "batchEvent, throwable:" + (throwable==null?null:throwable.getMessage()));
        }
    }
}
