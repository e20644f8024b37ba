/*
 * Turns any error from an RxJava stream into a call of the stored callback with null, so an error
 * and missing data take the same path.
 */
package app.share.operation;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ErrorConsumer implements Consumer {
    public final Function1 $callback;

    public ErrorConsumer(Function1 callback) {
        this.$callback = callback;
    }

    @Override
    public final void accept(Object error) {
        Function1 callback = this.$callback;
        callback.invoke(null);
    }
}
