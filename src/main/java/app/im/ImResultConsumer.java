/*
 * Rx success handler for ImServiceLoader: it treats the emitted value as an AppServiceHost and
 * passes that host's ImService to the load callback.
 */
package app.im;

import java.lang.reflect.InvocationTargetException;

import app.bridge6.LazyBridgeModule;

import implugin.AppServiceHost;

import io.reactivex.functions.Consumer;

public final class ImResultConsumer implements Consumer {
    public final LazyBridgeModule.LoadCallback callback;

    public ImResultConsumer(LazyBridgeModule.LoadCallback loadCallback) {
        this.callback = loadCallback;
    }

    @Override // rx.Consumer
    public final void accept(Object obj) throws IllegalAccessException, InvocationTargetException {
        // A value of any other type fails the cast with a ClassCastException.
        this.callback.onLoaded(((AppServiceHost) obj).getImService());
    }
}
