// Stand-in for the Eve SDK's kind of executable an inference step runs (a Lua script or a native library).
package com.kwai.sdk.eve.internal.inference;

public enum ExecutableAtomicType {
    LUA, SO
}
