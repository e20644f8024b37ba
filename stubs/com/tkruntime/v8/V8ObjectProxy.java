// Stands in for the TK runtime's proxy object (com.tkruntime.v8.V8ObjectProxy): a script object made on the Java
// side for a runtime, named after the class it stands for, whose native object is set after it is made.
package com.tkruntime.v8;

import java.util.concurrent.atomic.AtomicLong;

public class V8ObjectProxy extends V8Object {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1L << 32);

    private final String originClzzName;
    private Object proxiedNativeObject;

    public V8ObjectProxy(V8 runtime, String originClzzName) {
        super(NEXT_HANDLE.getAndIncrement(), null);
        this.v8 = runtime;
        this.originClzzName = originClzzName;
    }

    public String getOriginClzzName() {
        return originClzzName;
    }

    public void setNativeObject(Object nativeObject) {
        this.proxiedNativeObject = nativeObject;
    }

    @Override
    public Object getNativeObject() {
        return proxiedNativeObject;
    }
}
