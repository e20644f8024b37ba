package krn.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import annotations.Loggable;

import kotlin.jvm.internal.Intrinsics;

import app.krn4.KrnManager;

import reflect.JavaCalls;

import logging.KdsLog;

public final class KrnConfigProvider {

    public static final KrnConfigProvider INSTANCE = new KrnConfigProvider();

    /**
     * Resolved on every call with no caching, so each debug call repeats the reflective
     * lookup.
     */
    @Loggable
    @NotNull
    public static final KrnConfig get() {
        Object apply = PatchProxy.apply(null, KrnConfigProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (KrnConfig) apply;
        }
        KrnManager krnManager = KrnManager.get();
        Intrinsics.checkNotNullExpressionValue(krnManager, "KrnManager.get()");
        // isDebugMode2 returning false selects the defaults without attempting reflection.
        if (!krnManager.isDebugMode2()) {
            return DefaultKrnConfig.INSTANCE;
        }
        // Falls back to the defaults when the preference implementation cannot be loaded.
        try {
            Object callStaticMethod = JavaCalls.callStaticMethod("com.kuaishou.krn.debug.preference.KdsDebugPreferenceImpl", "get");
            Intrinsics.checkNotNullExpressionValue(callStaticMethod, "JavaCalls.callStaticMeth\u2026          \"get\"\n        )");
            // A failed cast is caught below too, since the handler catches Throwable.
            return (KrnConfig) callStaticMethod;
        } catch (Throwable throwable) {
            KdsLog.error("call KdsDebugPreferenceImpl.get() failed", throwable);
            return DefaultKrnConfig.INSTANCE;
        }
    }
}
