/*
 * Static logging entry points that take a message string. Each first offers the call to PatchProxy
 * and stops if PatchProxy reports it as handled; otherwise it requires the message to be non-null.
 */
package app.bridge2;

import com.kwai.robust.PatchProxy;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LogKt {


    public static final void logInfo(@NotNull String msg) {
        if (PatchProxy.applyVoidOneRefs(msg, null, LogKt.class, "3")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // Reading KdsConfig.INSTANCE forces KdsConfig to initialize before its static flag is
        // read, and throws NullPointerException if the instance is null.
        Objects.requireNonNull(KdsConfig.INSTANCE);
        boolean logEnabled = KdsConfig.enabled;
    }


    public static final void logDebug(@NotNull String msg) {
        if (PatchProxy.applyVoidOneRefs(msg, null, LogKt.class, "4")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(msg, "msg");
    }


    /**
     * The null check is nested under the negated PatchProxy test, which matches the early return
     * used by the other two methods.
     */
    public static void logDebug(String msg, Throwable th, int mask, Object obj) {
        if (!PatchProxy.applyVoidTwoRefs(msg, null, null, LogKt.class, "5")) {
            Intrinsics.checkParameterIsNotNull(msg, "msg");
        }
    }
}
