package com.tkruntime.v8;

// Stands in for the TK runtime's V8 binding (com.tkruntime.v8): a Java function that a script calls with its receiver and arguments.
public interface JavaCallback {
    Object invoke(V8Object receiver, Object[] params);
}
