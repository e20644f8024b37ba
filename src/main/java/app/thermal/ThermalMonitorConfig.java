/*
 * Carries the function that supplies custom parameters to the thermal monitor. The builder
 * substitutes DefaultCustomParams when its field is left null, and the constructor rejects null.
 * As a result, a built config always holds a non-null invoker.
 */
package app.thermal;

import com.kwai.performance.fluency.thermal.monitor.ThermalMonitor;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.Expose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import monitor.BaseConfig;

public final class ThermalMonitorConfig extends BaseConfig<ThermalMonitor> {
    @NotNull
    @Expose
    public final Function0<Map<String, Object>> customParamsInvoker;

    public static final class ThermalMonitorConfigBuilder implements BaseConfig.BaseConfigBuilder<ThermalMonitorConfig> {
        public Function0<? extends Map<String, ? extends Object>> customParamsInvoker;

        @Override
        @NotNull
        public ThermalMonitorConfig build() {
            // Example: build() on a fresh builder passes DefaultCustomParams.INSTANCE, so invoking
            // the config's function yields an empty map.
            Function0<? extends Map<String, ? extends Object>> invoker = this.customParamsInvoker;
            if (invoker == null) {
                invoker = DefaultCustomParams.INSTANCE;
            }
            return new ThermalMonitorConfig(invoker);
        }
    }

    public ThermalMonitorConfig(@NotNull Function0<? extends Map<String, ? extends Object>> customParamsInvoker) {
        Intrinsics.checkParameterIsNotNull(customParamsInvoker, "customParamsInvoker");
        // The double cast only drops the wildcard generics; the same function object is stored
        // unchanged.
        this.customParamsInvoker = (Function0<Map<String, Object>>) (Function0) customParamsInvoker;
    }
}
