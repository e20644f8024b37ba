/*
 * Holds process-wide registries for in-app push, each a ConcurrentHashMap keyed by string and
 * created on first access: filters per biz type, global filters, and view factories per biz type.
 * InAppPushFilter reads both filter maps, and InAppViewProvider finds factories through
 * getViewProviders.
 */
package app.inapp.push;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import inappapi.InAppFilter;
import inappapi.InAppViewFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class InAppRegistry {
    @NotNull
    public static final InAppRegistry instance = new InAppRegistry();

    /**
     * Same object as instance, under a second name.
     */
    @NotNull
    public static final InAppRegistry INSTANCE = instance;

    //按业务类型的过滤规则
    @NotNull
    public static final Lazy filterMapLazy = LazyKt.lazy(() -> new ConcurrentHashMap<String, InAppFilter>());

    //全局过滤规则
    @NotNull
    public static final Lazy globalFilterMapLazy = LazyKt.lazy(() -> new ConcurrentHashMap<String, InAppFilter>());

    //view的提供者
    @NotNull
    public static final Lazy viewProviderMapLazy2 = LazyKt.lazy(() -> new ConcurrentHashMap<String, InAppViewFactory>());

    public final ConcurrentHashMap<String, InAppViewFactory> getViewProviders() {
        return (ConcurrentHashMap<String, InAppViewFactory>) viewProviderMapLazy2.getValue();
    }
}
