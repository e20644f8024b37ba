/*
 * Bundles what the trace monitor needs: a launch-finished callback, a zstd compressor, an optional
 * observable launch-finish source, and lists of trackers and config loaders. Builder collects
 * these values. build() requires the launch callback to be set and supplies a default compressor
 * when none was given.
 */
package app.trace;

import com.kwai.performance.fluency.trace.monitor.TraceMonitor;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import monitor.BaseConfig;
import config.RnHostContext;

import app.config11.ConfigLoader;

import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import loader.ZstdLoader;

import io.reactivex.Observable;

import lifecycle4.Tracker2;

import zstd.ZstdCompressor;

public final class TraceFeature extends BaseConfig<TraceMonitor> {
    @NotNull
    @JvmField
    public final Function0<Boolean> isLaunchFinishInvoker;
    @NotNull
    @JvmField
    public final ZstdCompressor zstdCompressor;
    @Nullable
    @JvmField
    public final RnHostContext<Observable<Boolean>> launchFinishTracker;
    @NotNull
    @JvmField
    public final List<Tracker2> traceTrackers;
    @NotNull
    @JvmField
    public final List<ConfigLoader<?>> traceConfigurators;

    public TraceFeature(@NotNull Function0<Boolean> isLaunchFinishInvoker, @NotNull ZstdCompressor zstdCompressor, @Nullable RnHostContext<Observable<Boolean>> launchFinishTracker, @NotNull List<? extends Tracker2> traceTrackers, @NotNull List<? extends ConfigLoader<?>> traceConfigurators) {
        Intrinsics.checkNotNullParameter(isLaunchFinishInvoker, "isLaunchFinishInvoker");
        Intrinsics.checkNotNullParameter(zstdCompressor, "zstdCompressor");
        Intrinsics.checkNotNullParameter(traceTrackers, "traceTrackers");
        Intrinsics.checkNotNullParameter(traceConfigurators, "traceConfigurators");
        this.isLaunchFinishInvoker = isLaunchFinishInvoker;
        this.zstdCompressor = zstdCompressor;
        this.launchFinishTracker = launchFinishTracker;
        // These casts only change the generic type; they do not copy the list. The feature
        // therefore shares the builder's list instances, and items added to the builder after
        // build also appear here.
        this.traceTrackers = (List<Tracker2>) traceTrackers;
        this.traceConfigurators = (List<ConfigLoader<?>>) (List) traceConfigurators;
    }

    public static final class Builder implements BaseConfig.BaseConfigBuilder<TraceFeature> {
        @Nullable
        public ZstdCompressor zstdCompressor;
        /**
         * Has no default value. build fails unless this has been set.
         */
        public Function0<Boolean> mIsLaunchFinishInvoker;
        @Nullable
        public RnHostContext<Observable<Boolean>> launchFinishTracker;
        @NotNull
        public final List<Tracker2> traceTrackers = new ArrayList<>();
        @NotNull
        public final List<ConfigLoader<?>> traceConfigurators = new ArrayList<>();

        @Override
        @NotNull
        public TraceFeature build() {
            // The launch callback is the only required value. A missing compressor is replaced
            // with DefaultZstdCompressor, and the tracker and config-loader lists are passed
            // through as they are, even if empty.
            Function0<Boolean> function0 = this.mIsLaunchFinishInvoker;
            if (function0 != null) {
                ZstdCompressor zstdCompressor = this.zstdCompressor;
                if (zstdCompressor == null) {
                    zstdCompressor = new DefaultZstdCompressor();
                }
                return new TraceFeature(function0, zstdCompressor, this.launchFinishTracker, this.traceTrackers, this.traceConfigurators);
            }
            // This call throws and names the missing property. The throw after it cannot run and
            // is there only to end the method under Java's flow rules.
            Intrinsics.throwUninitializedPropertyAccessException("mIsLaunchFinishInvoker");
            throw null;
        }

        public static final class DefaultZstdCompressor implements ZstdCompressor {
            @Override
            public boolean isAvailable() {
                Intrinsics.checkNotNullParameter(this, "this");
                ZstdLoader.loadLibrary("zcompress");
                return true;
            }
        }
    }
}
