package app.bridge2;

import com.kwai.robust.PatchProxy;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.common.util.l0_2;

public final class LogKt {


    /**
     * If PatchProxy reports the call as handled, this returns before msg is checked.
     */
    public static final void logInfo(@NotNull String msg) {
        if (PatchProxy.applyVoidOneRefs(msg, null, LogKt.class, "3")) {
            return;
        }
        l0_2.q(msg, "msg");
        Objects.requireNonNull(KdsConfig.INSTANCE);
        boolean logEnabled = KdsConfig.logEnabled;
    }


    public static final void logDebug(@NotNull String msg) {
        if (PatchProxy.applyVoidOneRefs(msg, null, LogKt.class, "4")) {
            return;
        }
        l0_2.q(msg, "msg");
    }


    /**
     * Unlike the other overloads, msg is checked only when PatchProxy does not handle the call.
     */
    public static void logDebug(String msg, Throwable th, int i, Object obj) {
        if (!PatchProxy.applyVoidTwoRefs(msg, null, null, LogKt.class, "5")) {
            l0_2.q(msg, "msg");
        }
    }
}
