/*
 * Rx error handler for ImServiceLoader that discards the throwable and calls onLoadFailed on the
 * captured load callback.
 */
package app.im;

import app.bridge6.LazyBridgeModule;

import io.reactivex.functions.Consumer;

public final class ImErrorConsumer implements Consumer {
    public final LazyBridgeModule.LoadCallback callback;

    public ImErrorConsumer(LazyBridgeModule.LoadCallback loadCallback) {
        this.callback = loadCallback;
    }

    @Override // rx.Consumer
    public final void accept(Object obj) {
        this.callback.onLoadFailed();
    }
}
