/*
 * Rx success handler for SocialLoader's plugin preparation; it ignores the emitted value and asks
 * the loader again for its cached item.
 */
package app.im;

import java.lang.reflect.InvocationTargetException;

import app.bridge6.LazyBridgeModule;

import io.reactivex.functions.Consumer;

public final class SocialResultConsumer implements Consumer {
    public final ServiceLoaders.SocialLoader loader;
    public final LazyBridgeModule.LoadCallback callback;

    public SocialResultConsumer(ServiceLoaders.SocialLoader socialLoader, LazyBridgeModule.LoadCallback loadCallback) {
        this.loader = socialLoader;
        this.callback = loadCallback;
    }

    @Override // rx.Consumer
    public final void accept(Object obj) throws IllegalAccessException, InvocationTargetException {
        // The callback receives whatever getCachedItem returns, which can be null.
        this.callback.onLoaded(this.loader.getCachedItem());
    }
}
