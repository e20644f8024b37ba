// Stands in for the Tachikoma engine's JS-to-native entry: a script's call of a native function (name, JSON
// data, optional callback) goes to the handler the container installed.
package com.zalnedex.core.component;

import com.tkruntime.v8.V8Function;

public class JsNativeInvoke {

    public interface Handler {
        Object invokeNative(String functionName, String jsonData, V8Function callback);
    }

    private final Handler handler;

    public JsNativeInvoke(Handler handler) {
        this.handler = handler;
    }

    public Object invokeNative(String functionName, String jsonData, V8Function callback) {
        return handler.invokeNative(functionName, jsonData, callback);
    }
}
