/*
 * Error callback for the map engine load stream: it rejects the stored promise with code
 * "ENGINE_INIT_FAILED" and the throwable's message.
 */
package com.kwai.kds.baidumap.modules;

import com.facebook.react.bridge.Promise;
import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class InitErrorConsumer<T> implements Consumer {
    public final Promise promise;

    public InitErrorConsumer(Promise promise) {
        this.promise = promise;
    }

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        if (!PatchProxy.applyVoidOneRefs(th, this, InitErrorConsumer.class, "1")) {
            Promise promise2 = this.promise;
            // With a null promise the error is dropped without a report, and a null throwable
            // gives a null message.
            if (promise2 != null) {
                promise2.reject("ENGINE_INIT_FAILED", th != null ? th.getMessage() : null);
            }
        }
    }
}
