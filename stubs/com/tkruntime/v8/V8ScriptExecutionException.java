package com.tkruntime.v8;

// Stands in for the TK runtime's V8 binding (com.tkruntime.v8): an exception thrown by running a script.
public class V8ScriptExecutionException extends RuntimeException {
    public V8ScriptExecutionException(String message) {
        super(message);
    }
}
