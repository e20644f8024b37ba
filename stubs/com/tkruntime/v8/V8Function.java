package com.tkruntime.v8;

// Stands in for the TK runtime's V8 binding (com.tkruntime.v8): a script function, here with no engine to call into.
public class V8Function extends V8Object {

    protected String functionName;

    public V8Function(long handle, Object nativeObject) {
        super(handle, nativeObject);
    }

    // With no engine, a function made from a Java callback runs that callback; any other answers undefined (null).
    public Object call(V8Object receiver, Object... params) {
        return nativeObject instanceof JavaCallback ? ((JavaCallback) nativeObject).invoke(receiver, params) : null;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
