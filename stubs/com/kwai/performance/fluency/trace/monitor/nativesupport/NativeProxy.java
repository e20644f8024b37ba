// Stands in for the JNI side of the native custom-trace library (libksos); with no native tracer here, begin answers false and nothing is written to the buffer.
package com.kwai.performance.fluency.trace.monitor.nativesupport;

import java.nio.ByteBuffer;

public final class NativeProxy {
    static NativeCallback callback;
    static ByteBuffer buffer;

    private NativeProxy() {
    }

    public static void registerCallbackClass(NativeCallback nativeCallback) {
        callback = nativeCallback;
    }

    public static void unregisterCallbackClass() {
        callback = null;
    }

    public static void setDirectBuffer(ByteBuffer directBuffer) {
        buffer = directBuffer;
    }

    public static boolean begin() {
        return false;
    }

    public static void end() {
    }
}
