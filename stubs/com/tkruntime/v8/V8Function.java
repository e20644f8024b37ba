package com.tkruntime.v8;

// Stands in for the TK runtime's V8 binding (com.tkruntime.v8): a script function, here with no engine to call into.
public class V8Function extends V8Object {

    protected String functionName;

    public V8Function(long handle, Object nativeObject) {
        super(handle, nativeObject);
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
