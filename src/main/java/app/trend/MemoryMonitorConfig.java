/*
 * Immutable settings for MemoryMonitor, built through the nested Builder, which holds mutable
 * public fields with defaults and copies them into final fields. The constructor requires a
 * non-null customParams supplier and narrows the wildcard function types through unchecked casts.
 * prefsProvider alone stays reassignable after construction.
 */
package app.trend;

import android.content.SharedPreferences;

import com.kwai.performance.overhead.memory.monitor.MemoryMonitor;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import kotlin.jvm.JvmField;

import monitor.BaseConfig;

public final class MemoryMonitorConfig extends BaseConfig<MemoryMonitor> {

    @JvmField
    public final long sampleIntervalMillis;

    @JvmField
    public final long reportIntervalMillis;

    @JvmField
    public final boolean enabled;

    @JvmField
    public final int maxSamples;

    @Nullable
    @JvmField
    public final List<String> filterKeys;

    /**
     * Not final, unlike every other field here, so it can be replaced after the config is built.
     */
    @Nullable
    @JvmField
    public Function0<? extends SharedPreferences> prefsProvider;

    @Nullable
    @JvmField
    public final Function1<String, String> keyMapper;

    @Nullable
    @JvmField
    public final Function1<String, List<String>> valueListMapper;

    @NotNull
    @JvmField
    public final Function0<Map<String, Object>> customParams;

    @Nullable
    @JvmField
    public final Function0<String> tagProvider;

    public static final class Builder implements BaseConfig.BaseConfigBuilder<MemoryMonitorConfig> {

        /**
         * Defaults when a field is not set: 500 ms sampling, 1000 ms reporting and enabled.
         * maxSamples starts at 0, and the list and function fields start null.
         */
        public long sampleIntervalMillis = 500L;

        public long reportIntervalMillis = 1000L;

        public boolean enabled = true;

        public int maxSamples;

        public List<String> filterKeys;

        public Function0<? extends SharedPreferences> prefsProvider;

        public Function1<? super String, String> keyMapper;

        public Function1<? super String, ? extends List<String>> valueListMapper;

        public Function0<? extends Map<String, ? extends Object>> customParams;

        public Function0<String> tagProvider;

        @NotNull
        @Override
        public MemoryMonitorConfig build() {
            // 未设置时使用空参数表和空字符串
            return new MemoryMonitorConfig(sampleIntervalMillis, reportIntervalMillis,
                    enabled, maxSamples, filterKeys, prefsProvider, keyMapper, valueListMapper,
                    customParams == null ? () -> MapsKt.emptyMap() :
                            customParams,
                    tagProvider == null ? () -> "" :
                            tagProvider);
        }
    }

    public MemoryMonitorConfig(long sampleIntervalMillis, long reportIntervalMillis,
                               boolean enabled, int maxSamples,
                               @Nullable List<String> filterKeys,
                               @Nullable Function0<? extends SharedPreferences> prefsProvider,
                               @Nullable Function1<? super String, String> keyMapper,
                               @Nullable Function1<? super String, ? extends List<String>> valueListMapper,
                               @NotNull Function0<? extends Map<String, ? extends Object>> customParamsInvoker,
                               @Nullable Function0<String> tagProvider) {
        // Only customParamsInvoker is checked; the other nullable arguments are stored as given.
        Intrinsics.checkParameterIsNotNull(customParamsInvoker, "customParamsInvoker");
        this.sampleIntervalMillis = sampleIntervalMillis;
        this.reportIntervalMillis = reportIntervalMillis;
        this.enabled = enabled;
        this.maxSamples = maxSamples;
        this.filterKeys = filterKeys;
        this.prefsProvider = prefsProvider;
        // These unchecked casts only relabel the wildcard generic types, with no conversion or
        // check at run time.
        this.keyMapper = (Function1<String, String>) keyMapper;
        this.valueListMapper = (Function1<String, List<String>>) (Function1) valueListMapper;
        // Never null here: build always substitutes a supplier, and the constructor rejects a null
        // one.
        this.customParams = (Function0<Map<String, Object>>) (Function0) customParamsInvoker;
        this.tagProvider = tagProvider;
    }
}
