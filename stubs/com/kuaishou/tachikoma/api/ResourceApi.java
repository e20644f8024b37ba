// Stands in for the Tachikoma (TK) engine's resource API: a script function reference; with no engine, calls return nothing.
package com.kuaishou.tachikoma.api;

import com.tkruntime.v8.JsValueRef;
import com.tkruntime.v8.V8Function;

public class ResourceApi {
    public JsValueRef<V8Function> resource;

    public ResourceApi(JsValueRef<V8Function> resource) {
        this.resource = resource;
    }

    public Object invokeMethod(Object receiver, Object[] args) {
        return null;
    }
}
