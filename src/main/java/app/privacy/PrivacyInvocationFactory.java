/*
 * Builds PrivacyInvocation objects through a static create method. It passes its arguments through
 * unchanged and fixes catchException to false, so execute rethrows a failing callable's exception
 * instead of returning the fallback. A PatchProxy hook may return a replacement invocation
 * instead.
 */
package app.privacy;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import annotations.Loggable;

import util.callable.ThrowingCallable;

/**
 * 【作用】创建隐私调用 {@link PrivacyInvocation} 的工厂。
 */
public final class PrivacyInvocationFactory {
    public static final PrivacyInvocationFactory INSTANCE = new PrivacyInvocationFactory();

    /**
     * Even so, invoke on the result still returns the fallback when a non-runtime throwable
     * escapes, because invoke catches it.
     */
    @Loggable
    @NotNull
    public static final <T, E extends Throwable> PrivacyInvocation<T, E> create(@Nullable String bizName, @Nullable String functionName, @NotNull ThrowingCallable<T, E> throwingCallable, T fallback, @Nullable String caller, @NotNull String interceptCategory, @Nullable Object[] categoryArgs) {
        if (PatchProxy.isSupport(PrivacyInvocationFactory.class)) {
            Object patchResult = PatchProxy.apply(new Object[]{bizName, functionName, throwingCallable, fallback, caller, interceptCategory, categoryArgs}, null, PrivacyInvocationFactory.class, "1");
            if (patchResult != PatchProxyResult.class) {
                return (PrivacyInvocation) patchResult;
            }
        }
        return new PrivacyInvocation<>(bizName, functionName, throwingCallable, fallback, false, caller, interceptCategory, categoryArgs);
    }
}
