/*
 * Error handler for the POI event subscription made in PoiPluginInitModule.onInit; accept casts
 * each value to Throwable and stores the library's error consumer in a local, nothing more.
 */
package com.kwai.framework.poi.manager;

import io.reactivex.internal.functions.Functions;

import app.rx.Consumer2;

public final class PoiPluginInitModule$ThrowableConsumer<T> implements Consumer2 {
    public static final PoiPluginInitModule$ThrowableConsumer INSTANCE = new PoiPluginInitModule$ThrowableConsumer<>();

    @Override
    public final void accept(Object obj) {
        Throwable value = (Throwable) obj;
        io.reactivex.functions.Consumer<Throwable> action = Functions.ERROR_CONSUMER;
    }
}
