/*
 * Rx consumer that calls the callback's onSuccess whatever Boolean it receives, unless a
 * PatchProxy hook consumes the value first.
 */
package app.webcontainer;

import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;

public final class SuccessConsumer<T> implements Consumer2 {
    public final ResultCallback callback;

    @Override
    // app.rx.Consumer2
    public void accept(Object obj) {
        if (PatchProxy.applyVoidOneRefs((Boolean) obj, this, SuccessConsumer.class, "1")) {
            return;
        }
        callback.onSuccess();
    }

    public SuccessConsumer(ResultCallback resultCallback) {
        callback = resultCallback;
    }
}
