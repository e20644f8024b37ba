/*
 * Forwards a key/value event to EventLogger, either every time or by random sampling. A test flag
 * from preferences and a sampling ratio from the switch config are each computed once, on first
 * use, through lazy holders backed by the two provider lambdas. After that, changes to either
 * source are not seen by this class. Patch results, when present, override either value.
 */
package app.plugin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.log.EventLogger;
import app.prefs4.PreferenceHolder;

import com.kwai.framework.plugin.PluginConfigManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.ThreadLocalRandom;

public final class DvaLogUtil {

    /**
     * Lazily read test-logging flag; when it is true, log sends every event without sampling.
     */
    @NotNull
    public static final Lazy enableTestPluginLog = LazyKt.lazy(EnableTestLogProvider.INSTANCE);

    /**
     * Lazily read sampling ratio: the chance that a non-test event is sent.
     */
    @NotNull
    public static final Lazy logRatio = LazyKt.lazy(LogRatioProvider.INSTANCE);

    // Logs every event in test mode, otherwise samples by the configured ratio.
    public static final void log(@NotNull String key, @NotNull String value) {
        if (!PatchProxy.applyVoidTwoRefs(key, value, null, DvaLogUtil.class, "3")) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            Object enabled = PatchProxy.apply(null, DvaLogUtil.class, "1");
            if ((Boolean) (enabled == PatchProxyResult.class ? enableTestPluginLog.getValue() : enabled)) {
                EventLogger.log(key, value);
                return;
            }
            // A shared per-thread random source supplies the draw.
            double nextDouble = ThreadLocalRandom.current().nextDouble();
            Object ratio = PatchProxy.apply(null, DvaLogUtil.class, "2");
            Number number;
            if (ratio != PatchProxyResult.class) {
                number = (Double) ratio;
            } else {
                number = (Double) logRatio.getValue();
            }
            Intrinsics.checkNotNullExpressionValue(number, "mLogRatio");
            // nextDouble falls in [0, 1), so an event is sent with probability equal to the ratio.
            // With the default 0.01, a draw of 0.004 logs and a draw of 0.5 does not. A ratio of 0
            // sends nothing, and a ratio of 1 or more sends everything.
            if (nextDouble < number.doubleValue()) {
                EventLogger.log(key, value);
            }
        }
    }

    public static final class EnableTestLogProvider extends Lambda<Boolean> implements Function0<Boolean> {
        public static final EnableTestLogProvider INSTANCE = new EnableTestLogProvider();

        public EnableTestLogProvider() {
            super(0);
        }

        @Override
        @NotNull
        public final Boolean invoke() {
            Object patched = PatchProxy.apply(this, EnableTestLogProvider.class, "1");
            if (patched != PatchProxyResult.class) {
                return (Boolean) patched;
            }
            // A patch result registered against PluginConfigManager supplies the flag when
            // present. Otherwise the "enableTestPluginLog" preference is read, with a default of
            // false, so sampling applies.
            PluginConfigManager manager = PluginConfigManager.INSTANCE;
            Object managerPatched = PatchProxy.apply(manager, PluginConfigManager.class, "65");
            return managerPatched != PatchProxyResult.class ? ((Boolean) managerPatched).booleanValue()
                    : PreferenceHolder.preferences.getBoolean("enableTestPluginLog", false);
        }
    }

    public static final class LogRatioProvider extends Lambda<Double> implements Function0<Double> {
        public static final LogRatioProvider INSTANCE = new LogRatioProvider();

        public LogRatioProvider() {
            super(0);
        }

        @Override
        public final Double invoke() {
            Object patched = PatchProxy.apply(this, LogRatioProvider.class, "1");
            if (patched != PatchProxyResult.class) {
                return (Double) patched;
            }
            // The "pluginLogRate" switch is read as a double with 0.01 as its default, which is
            // about one event in a hundred.
            return SwitchConfigManager.getInstance().getValue("pluginLogRate", double.class, 0.01);
        }
    }
}
