/*
 * Shared stateless consumer that hands each received Throwable to Logger2.logThrowable, unless
 * PatchProxy reports the call as handled.
 */
package yoda.offline;

import app.rx.Consumer2;
import com.kwai.robust.PatchProxy;

import yodautil.Logger2;

public final class LogFailureConsumer<T> implements Consumer2<Throwable> {
    public static final LogFailureConsumer INSTANCE = new LogFailureConsumer<>();

    @Override
    public void accept(Throwable error) {
        if (PatchProxy.applyVoidOneRefs(error, this, LogFailureConsumer.class, "1")) {
            return;
        }
        Logger2.logThrowable(error);
    }
}
