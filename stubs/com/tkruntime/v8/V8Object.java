package com.tkruntime.v8;

// Stands in for the TK runtime's V8 binding (com.tkruntime.v8): a handle to a script object, here held in Java.
public class V8Object extends V8Value {

    /** The runtime this object lives in. */
    public V8 v8;

    protected final long handle;
    protected final Object nativeObject;

    public V8Object(long handle, Object nativeObject) {
        this.handle = handle;
        this.nativeObject = nativeObject;
    }

    public long getHandle() {
        return handle;
    }

    public Object getNativeObject() {
        return nativeObject;
    }

    public boolean isUndefined() {
        return handle == 0;
    }


    public void release() {
        released = true;
    }
}
