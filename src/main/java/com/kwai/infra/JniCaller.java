package com.kwai.infra;

/**
 * Runs the tracer's native calls on the calling thread and hands back their results.
 */
public final class JniCaller {

    public interface VoidCall {
        void call();
    }

    public interface ObjectCall {
        Object call();
    }

    public static void voidCall(VoidCall call) {
        call.call();
    }

    public static Object objectCall(ObjectCall call) {
        return call.call();
    }
}
