/*
 * Success callback for the map engine load stream: when the stream emits, it creates the module's
 * route search if createRoutePlanSearch is set, then resolves the JavaScript promise with
 * "ENGINE_INIT_SUCCESS".
 */
package com.kwai.kds.baidumap.modules;

import com.facebook.react.bridge.Promise;
import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import plugin3.ServiceLocator;

import app.map.api2.MapServiceApi;

public final class InitEngineConsumer<T> implements Consumer {
    public final KdsBaiduMapModule module;
    public final Promise promise;
    public final boolean createRoutePlanSearch;

    public InitEngineConsumer(boolean createRoutePlanSearch, KdsBaiduMapModule kdsBaiduMapModule, Promise promise) {
        this.createRoutePlanSearch = createRoutePlanSearch;
        this.module = kdsBaiduMapModule;
        this.promise = promise;
    }

    @Override
    public void accept(Object o) {
        // The emitted Boolean is only passed to PatchProxy and its value is never checked, so an
        // emission of false still resolves the promise.
        Boolean bool = (Boolean) o;
        if (!PatchProxy.applyVoidOneRefs(bool, this, InitEngineConsumer.class, "1")) {
            if (this.createRoutePlanSearch) {
                KdsBaiduMapModule kdsBaiduMapModule = this.module;
                // Stored on the module so that initRouteSearch and requestRoutePlan reuse this
                // search instead of creating another.
                kdsBaiduMapModule.mRoutePlanSearch = ((MapServiceApi) ServiceLocator.get(-115370941)).getUiSettings();
            }
            Promise promise = this.promise;
            if (promise != null) {
                promise.resolve("ENGINE_INIT_SUCCESS");
            }
        }
    }
}
