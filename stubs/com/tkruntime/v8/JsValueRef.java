package com.tkruntime.v8;

// Stands in for the TK runtime's V8 binding (com.tkruntime.v8): a held reference to a script value, strong until made weak.
public class JsValueRef<T> {

    protected final T value;

    protected boolean weak;

    public JsValueRef(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void setWeak() {
        weak = true;
    }

    public boolean isWeak() {
        return weak;
    }
}
