/*
 * Rx error consumer that passes the throwable's message (null for a null throwable) to the
 * callback's onError, unless a PatchProxy hook consumes it.
 */
package app.webcontainer;

import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;

public final class ErrorConsumer<T> implements Consumer2 {
    public final ResultCallback callback;

    @Override
    // app.rx.Consumer2
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (PatchProxy.applyVoidOneRefs(throwable, this, ErrorConsumer.class, "1")) {
            return;
        }
        callback.onError(throwable != null ? throwable.getMessage() : null);
    }

    public ErrorConsumer(ResultCallback resultCallback) {
        callback = resultCallback;
    }
}
