/*
 * Shared consumer that logs each error it receives through Logger2.exception, for use as an error
 * callback in reactive chains.
 */
package yoda.offline;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;
import yodautil.Logger2;

public final class ErrorLogConsumer2<T> implements Consumer {

    public static final ErrorLogConsumer2 instance = new ErrorLogConsumer2<>();

    @Override
    public void accept(Object o) {
        // The cast means any non-Throwable value passed in fails with a ClassCastException.
        Throwable ex = (Throwable) o;
        if (!PatchProxy.applyVoidOneRefs(ex, this, ErrorLogConsumer2.class, "1")) {
            Logger2.exception(ex);
        }
    }
}
