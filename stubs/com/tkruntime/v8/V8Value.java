package com.tkruntime.v8;

// Stands in for the TK runtime's V8 binding (com.tkruntime.v8): a script value, here held in Java.
public class V8Value {
    protected boolean released;

    public boolean isReleased() {
        return released;
    }

    // makes this value strong again for its holder and hands back the reference to it
    public JsValueRef clearWeak(Object holder) {
        return new JsValueRef<>(this);
    }
}
