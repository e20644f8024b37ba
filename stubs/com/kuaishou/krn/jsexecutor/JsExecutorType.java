// Stand-in for the KRN (Kwai React Native) SDK's JS executor kinds.
package com.kuaishou.krn.jsexecutor;

public enum JsExecutorType {
    UNKNOWN,
    V8_JIT,
    V8_LITE
}
