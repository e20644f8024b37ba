/*
 * A Kotlin lazy runs the factory once, on the first getValue, and caches its white list.
 */
package app.kds.config;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DispatchViewUpdateWhiteListHolder {
    @NotNull
    public static final Lazy whiteList$delegate = LazyKt.lazy(DispatchViewUpdateWhiteListFactory.INSTANCE);
}
