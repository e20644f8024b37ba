// Stands in for the KRN (Kwai React Native) SDK's JS executor types: which V8 build runs a bundle.
package com.kuaishou.krn.instance;

public abstract class BaseJsExecutorType {
    public enum Type {
        V8_JIT,
        V8_LITE
    }
}
