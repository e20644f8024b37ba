/*
 * Error consumer that only offers the Throwable to PatchProxy. With no patch the error is dropped,
 * and the stream ends without reporting it.
 */
package app.usage;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

public final class IgnoreErrorConsumer<T> implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Object o) {
        PatchProxy.applyVoidOneRefs((Throwable) o, this, IgnoreErrorConsumer.class, "1");
    }
}
