/*
 * Adapts an RxJava error callback to a no-argument Kotlin function: each error it receives runs
 * onError, and the Throwable itself is passed only to the patch hook. If the hook takes the call,
 * onError does not run.
 */
package app.detail.plc;

import com.kwai.robust.PatchProxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer {
    public final Function0<Unit> onError;

    public ErrorConsumer(Function0<Unit> onError) {
        this.onError = onError;
    }

    @Override
    public void accept(Object obj) {
        // The cast requires the received value to be a Throwable.
        if (!PatchProxy.applyVoidOneRefs((Throwable) obj, this, ErrorConsumer.class, "1")) {
            this.onError.invoke();
        }
    }
}
