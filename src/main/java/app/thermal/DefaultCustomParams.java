/*
 * Kotlin Function0 singleton that returns an empty map; ThermalMonitorConfig's builder falls back
 * to it when no custom-params invoker was set.
 */
package app.thermal;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Lambda;

public final class DefaultCustomParams extends Lambda<Map<String, ? extends Object>>
        implements Function0<Map<String, ? extends Object>> {
    public static final DefaultCustomParams INSTANCE = new DefaultCustomParams();

    public DefaultCustomParams() {
        // The 0 passed to Lambda is the function's arity, since invoke takes no arguments.
        super(0);
    }

    @Override
    @NotNull
    public final Map<String, Object> invoke() {
        return MapsKt.emptyMap();
    }
}
