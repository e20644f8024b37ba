/*
 * Acts as an Rx error consumer that logs a throwable's message under the SessionRequestModule tag,
 * using one shared static instance.
 */
package app.session3;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import yodautil.Logger2;

public final class ErrorLogConsumer<T> implements Consumer {
    public static final ErrorLogConsumer INSTANCE2 = new ErrorLogConsumer();

    @Override
    public final void accept(Object item) {
        // Any item that is not a Throwable fails this cast with ClassCastException, and a null
        // message is still passed to the logger.
        Throwable throwable = (Throwable) item;
        if (PatchProxy.applyVoidOneRefs(throwable, this, ErrorLogConsumer.class, "1")) {
            return;
        }
        Logger2.info("SessionRequestModule", throwable.getMessage());
    }
}
