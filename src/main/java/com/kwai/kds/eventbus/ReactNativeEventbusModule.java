/*
 * Lets JS publish to and listen on the native named event bus under string keys. Each key gets one
 * native subscription, made with the shared eventBusCallback when its first JS listener id
 * subscribes and removed when its id set empties; listenerIdMap tracks the ids per key. When an
 * event arrives, the callback looks up the ids for its key and calls the JS
 * EventBus.notifyListener once per id with the event's JSON text. The client and the map are both
 * created lazily, and destroying the catalyst instance clears the map and removes the callback
 * from the bus.
 */
package com.kwai.kds.eventbus;

import androidx.collection.ArraySet;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.kwai.platform.keventbus.KEventBus;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.eventbus.EventBusApi;
import app.eventbus.EventListener2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 给RN的Eventbus
 */
@ReactModule(name = "EventBus")
public final class ReactNativeEventbusModule extends ReactContextBaseJavaModule {

    public static final Companion Companion = new Companion(null);

    public static final String REACT_CLASS = "EventBus";

    /**
     * Created on the first getEventClient call; LazyKt.lazy with no mode argument synchronizes
     * that first creation.
     */
    public final Lazy eventClient$delegate = LazyKt.lazy(EventClientSupplier.INSTANCE);

    public final Lazy listenerIdMap$delegate = LazyKt.lazy(ListenerIdMapSupplier.INSTANCE);

    @Override
    @NotNull
    public String getName() {
        return REACT_CLASS;
    }

    public ReactNativeEventbusModule(@NotNull ReactApplicationContext reactContext) {
        super(reactContext);
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
    }

    @ReactMethod
    public final void sendEvent(@NotNull String key, @NotNull String eventValue)
            throws JSONException {
        if (PatchProxy.applyVoidTwoRefs(key, eventValue, this, ReactNativeEventbusModule.class,
                "5")) {
            return;
        }

        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(eventValue, "eventValue");
        // eventValue must be JSON object text; otherwise the JSONObject constructor throws
        // JSONException out of this method and nothing is posted.
        getEventClient().postNamed(key, new JSONObject(eventValue));
    }

    /**
     * 通知RN有事件来了
     */
    public final void notifyJS(String key, Object value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, ReactNativeEventbusModule.class, "7")) {
            return;
        }

        Logger.info("KdsEventBus", "notifyJS: " + key);
        // With no active catalyst instance there is no JS to call, so the event is only logged and
        // dropped.
        if (!getReactApplicationContext().hasActiveCatalystInstance()) {
            Logger.info("ReactNativeEventBus", "notifyJS error: CatalystInstance has destroyed");
            return;
        }
        ReactContext reactApplicationContext = getReactApplicationContext();
        Intrinsics.checkNotNullExpressionValue(reactApplicationContext, "reactApplicationContext");
        CatalystInstance catalystInstance = reactApplicationContext.getCatalystInstance();
        if (catalystInstance != null) {
            // Calls notifyListener on the JS EventBus module with (key, value); when called from
            // the callback, key is a listener id, not an event key.
            catalystInstance.callFunction("EventBus", "notifyListener",
                    Arguments.fromJavaArgs(new Object[]{key, value}));
        }
    }

    public final EventBusApi getEventClient() {
        Object apply = PatchProxy.apply(this, ReactNativeEventbusModule.class, "1");
        if (apply != PatchProxyResult.class) {
            return (EventBusApi) apply;
        }
        return (EventBusApi) this.eventClient$delegate.getValue();
    }

    public final HashMap<String, Set<String>> getListenerIdMap() {
        Object apply = PatchProxy.apply(this, ReactNativeEventbusModule.class, "2");
        if (apply != PatchProxyResult.class) {
            return (HashMap) apply;
        }
        return (HashMap) this.listenerIdMap$delegate.getValue();
    }

    @ReactMethod
    public final void unSubscribe(@NotNull String key, @NotNull String listenerId) {
        if (PatchProxy.applyVoidTwoRefs(key, listenerId, this, ReactNativeEventbusModule.class,
                "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(listenerId, "listenerId");
        // Removing an unknown id, or from an unknown key, changes nothing here, yet the check
        // below still unsubscribes that key from the bus. An emptied set stays in the map, and
        // subscribe treats it like a new key.
        Set<String> listenerIds = getListenerIdMap().get(key);
        if (listenerIds != null) {
            listenerIds.remove(listenerId);
        }
        Collection collection = getListenerIdMap().get(key);
        if (collection == null || collection.isEmpty()) {
            Logger.info("KdsEventBus", "do unSubscribe for " + key);
            getEventClient().unsubscribeNamed(key, eventBusCallback);
        }
    }

    @ReactMethod
    public final void subscribe(@NotNull String key, @NotNull String listenerId) {
        if (PatchProxy.applyVoidTwoRefs(key, listenerId, this, ReactNativeEventbusModule.class,
                "3")) {
            return;
        }

        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(listenerId, "listenerId");
        // The empty-set test runs before the id is added, so only the first listener for a key
        // subscribes natively, and a repeated id is absorbed by the set. Example: ids a then b on
        // key k subscribe once; removing a keeps the subscription, removing b drops it.
        Set<String> listenerIds = getListenerIdMap().get(key);
        if (listenerIds == null) {
            listenerIds = new ArraySet<>();
            getListenerIdMap().put(key, listenerIds);
        }
        HashMap<String, Set<String>> listenerIdMap = getListenerIdMap();
        Set<String> keyListenerIds = listenerIdMap.get(key);
        Intrinsics.checkNotNull(keyListenerIds);
        if (keyListenerIds.isEmpty()) {
            Logger.info("KdsEventBus", "do Subscribe for " + key);
            getEventClient().subscribeNamed(key, JSONObject.class, (EventListener2) eventBusCallback);
        }
        listenerIds.add(listenerId);
    }

    /**
     * One callback object serves every key; the bus hands it the event, whose key selects the
     * listener ids to notify.
     */
    public final EventBusCallback eventBusCallback = new EventBusCallback();

    /**
     * Forwards every received event to all JS listeners registered for its key.
     */
    public final class EventBusCallback implements EventListener2<KEventBus.Event<JSONObject>> {
        @Override
        public void onEvent(@NotNull KEventBus.Event<JSONObject> event) {
            if (PatchProxy.applyVoidOneRefs(event, this, EventBusCallback.class, "1")) {
                return;
            }
            Intrinsics.checkNotNullParameter(event, "t");
            Logger.info("KdsEventBus",
                    "onReceiveEvent: " + event.getData().toString());
            // Each id receives the data as JSONObject.toString text; a key whose set is missing or
            // empty notifies no one.
            Set<String> listenIds = getListenerIdMap().get(event.getKey());
            if (listenIds != null) {
                for (String listenerId : listenIds) {
                    notifyJS(listenerId, event.getData().toString());
                }
            }
        }
    }

    @Override
    public void onCatalystInstanceDestroy() {
        if (PatchProxy.applyVoid(this, ReactNativeEventbusModule.class, "6")) {
            return;
        }

        Logger.info("KdsEventBus", "clear All");
        // The map is cleared first, then the one callback is unsubscribed for all keys at once.
        getListenerIdMap().clear();
        getEventClient().unsubscribe(eventBusCallback);
        super.onCatalystInstanceDestroy();
    }

    /**
     * Empty holder whose marker-taking constructor ignores its argument.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
