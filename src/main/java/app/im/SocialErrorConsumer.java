/*
 * Rx error handler for SocialLoader. It drops the throwable and only calls onLoadFailed on the
 * captured callback, so error details are lost.
 */
package app.im;

import app.bridge6.LazyBridgeModule;

import io.reactivex.functions.Consumer;

public final class SocialErrorConsumer implements Consumer {
    public final LazyBridgeModule.LoadCallback callback;

    public SocialErrorConsumer(LazyBridgeModule.LoadCallback loadCallback) {
        this.callback = loadCallback;
    }

    @Override // rx.Consumer
    public final void accept(Object obj) {
        this.callback.onLoadFailed();
    }
}
