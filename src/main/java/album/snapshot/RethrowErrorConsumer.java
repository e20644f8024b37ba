/*
 * RxJava consumer that wraps each received Throwable in a RuntimeException and throws it, so the
 * error propagates out of accept instead of being swallowed.
 */
package album.snapshot;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class RethrowErrorConsumer<T> implements Consumer {
    public static final RethrowErrorConsumer INSTANCE = new RethrowErrorConsumer<>();

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        if (PatchProxy.applyVoidOneRefs(error, this, RethrowErrorConsumer.class, "1")) {
            return;
        }
        throw new RuntimeException(error);
    }
}
