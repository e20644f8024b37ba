/*
 * Stateless consumer used through INSTANCE that passes each Throwable to Logger2.logThrowable;
 * when PatchProxy returns true, nothing is logged.
 */
package yoda.offline;

import app.rx.Consumer2;
import com.kwai.robust.PatchProxy;

import yodautil.Logger2;

public final class LogThrowableConsumer<T> implements Consumer2<Throwable> {
    public static final LogThrowableConsumer INSTANCE = new LogThrowableConsumer<>();

    @Override
    public void accept(Throwable it) {
        if (PatchProxy.applyVoidOneRefs(it, this, LogThrowableConsumer.class, "1")) {
            return;
        }
        Logger2.logThrowable(it);
    }
}
