// Stands in for the KRN (Kwai React Native) SDK's base native module: a React module with helpers to hand Java objects to JS.
package com.kuaishou.krn.base;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;

import java.util.Map;

public abstract class KrnBridge extends ReactContextBaseJavaModule {
    private static final Gson GSON = new Gson();

    public KrnBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public WritableMap convertObjToNativeMap(Object obj) {
        if (obj == null) {
            return null;
        }
        Map<String, Object> map = GSON.fromJson(GSON.toJson(obj), Map.class);
        return Arguments.makeNativeMap(map);
    }

    public void callbackToJS(Callback callback, Object obj) {
        if (callback != null) {
            callback.invoke(convertObjToNativeMap(obj));
        }
    }
}
