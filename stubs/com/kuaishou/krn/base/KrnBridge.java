// Stands in for the KRN (Kwai React Native) SDK's base native module: a React module with helpers to hand Java objects to JS.
package com.kuaishou.krn.base;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;

import java.util.Map;

public abstract class KrnBridge extends ReactContextBaseJavaModule {
    private static final Gson GSON = new Gson();

    /** The module's context, as the React Native fork's ReactContextBaseJavaModule hands it to subclasses. */
    protected final ReactApplicationContext mReactApplicationContext;

    public KrnBridge(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactApplicationContext = reactContext;
    }

    public WritableMap convertObjToNativeMap(Object obj) {
        if (obj == null) {
            return null;
        }
        Map<String, Object> map = GSON.fromJson(GSON.toJson(obj), Map.class);
        return Arguments.makeNativeMap(map);
    }

    /** The JS params as an object of the given class, or null when they don't parse. */
    public <T> T parseParams(ReadableMap params, Class<T> type) {
        if (params == null) {
            return null;
        }
        try {
            return GSON.fromJson(GSON.toJson(params.toHashMap()), type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void callbackToJS(Callback callback, Object obj) {
        if (callback != null) {
            callback.invoke(convertObjToNativeMap(obj));
        }
    }
}
