/*
 * Wraps a built NetworkEngine; getService asks its Retrofit to create an implementation of the
 * given interface.
 */
package app.network5;

import org.jetbrains.annotations.NotNull;

import engine.NetworkEngine;

public final class ServiceClient {
    public final NetworkEngine core;

    public ServiceClient(@NotNull NetworkEngine engine) {
        core = engine;
    }

    public final <T> T getService(@NotNull Class<T> cl) {
        return core.retrofit.create(cl);
    }
}
