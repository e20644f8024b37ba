/*
 * Error hook that hands the received throwable to Logger2.logError. The cast runs before the proxy
 * check, so a non-Throwable argument throws ClassCastException.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import yodautil.Logger2;

public final class ErrorLogConsumer<T> implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer<>();

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (!PatchProxy.applyVoidOneRefs(throwable, this, ErrorLogConsumer.class, "1")) {
            Logger2.logError(throwable);
        }
    }
}
