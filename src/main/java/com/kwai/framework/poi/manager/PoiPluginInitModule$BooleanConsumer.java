/*
 * Item handler for the POI event subscription made in PoiPluginInitModule.onInit; accept casts
 * each value to Boolean and stores the library's empty action in a local, nothing more.
 */
package com.kwai.framework.poi.manager;

import io.reactivex.internal.functions.Functions;

import app.rx.Action2;
import app.rx.Consumer2;

public final class PoiPluginInitModule$BooleanConsumer<T> implements Consumer2 {
    public static final PoiPluginInitModule$BooleanConsumer INSTANCE = new PoiPluginInitModule$BooleanConsumer<>();

    @Override
    public final void accept(Object obj) {
        Boolean value = (Boolean) obj;
        io.reactivex.functions.Action action = Functions.EMPTY_ACTION;
    }
}
