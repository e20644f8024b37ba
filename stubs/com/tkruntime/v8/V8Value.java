package com.tkruntime.v8;

// Stands in for the TK runtime's V8 binding (com.tkruntime.v8): a script value, here held in Java.
public class V8Value {
    protected boolean released;

    public boolean isReleased() {
        return released;
    }

    public JsValueRef clearWeak(Object value) {
        return new JsValueRef<>(value);
    }
}
