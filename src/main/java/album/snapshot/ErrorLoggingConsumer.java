/*
 * Shared RxJava consumer that casts each item to Throwable and hands it to ThrowableLogger, so
 * errors are logged rather than rethrown; a non-Throwable item throws ClassCastException.
 */
package album.snapshot;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import common.util.ThrowableLogger;

public final class ErrorLoggingConsumer<T> implements Consumer {
    public static final ErrorLoggingConsumer INSTANCE = new ErrorLoggingConsumer<>();

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (PatchProxy.applyVoidOneRefs(throwable, this, ErrorLoggingConsumer.class, "1")) {
            return;
        }
        ThrowableLogger.logThrowable(throwable);
    }
}
