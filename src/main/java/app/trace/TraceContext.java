/*
 * Holds process-wide trace state in static fields behind a singleton. This state is the loaded
 * TraceConfigModel, the priority queue of pending trace entries, the sequence counter that numbers
 * them, the trace file name and the thread-name filter. Most getters read the config and fall back
 * to a fixed default while it is null, so callers behave as if tracing is off until loadTask
 * succeeds. loadTask installs a new config only while no trace is being captured, and in the same
 * step derives the file name and the filter pattern from it.
 */
package app.trace;

import android.util.Log;

import com.kwai.performance.fluency.trace.monitor.TraceState;
import com.kwai.performance.fluency.trace.monitor.config.KeepPushPerformanceModel;
import com.kwai.performance.fluency.trace.monitor.config.TraceConfigModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tracing.TraceEntry;

public final class TraceContext {
    @NotNull
    public static final TraceContext INSTANCE = new TraceContext();
    /**
     * Without a comparator, a PriorityBlockingQueue orders entries by their natural ordering and
     * can be used from several threads without extra locking.
     */
    @NotNull
    public static final PriorityBlockingQueue<TraceEntry> pendingEvents = new PriorityBlockingQueue();
    /**
     * Every recorder calls getAndIncrement on this counter, so each queued entry gets a distinct,
     * increasing number.
     */
    @NotNull
    public static AtomicLong eventSequence = new AtomicLong(0L);
    /**
     * Stays null until loadTask succeeds. The getters below treat null as the default value for
     * each setting.
     */
    @Nullable
    public static TraceConfigModel traceConfig;
    public static int retryLimit = 10;
    @NotNull
    public static Map<String, Object> extraParams = new LinkedHashMap();
    @Nullable
    public static KeepPushPerformanceModel keepPushModel;
    /**
     * Process.myPid runs once, on the first getPid call, and the result is cached for later calls.
     */
    @NotNull
    public static final Lazy pidLazy = LazyKt.lazy(PidProvider.INSTANCE);
    public static boolean autoStart = true;
    @Nullable
    public static String traceFileName;
    public static boolean fastUnwindDisabled;
    public static long baseTimestamp;
    public static boolean threadSamplingOn;
    @Nullable
    public static Pattern threadFilterPattern;
    @Nullable
    public static Object sharedLock;

    @NotNull
    public final Map<String, Object> getExtras() {
        return extraParams;
    }

    @Nullable
    public final KeepPushPerformanceModel getKeepPushModel() {
        return keepPushModel;
    }

    @Nullable
    public final TraceConfigModel getTraceConfig() {
        return traceConfig;
    }

    @NotNull
    public final AtomicLong getEventSequence() {
        return eventSequence;
    }

    @NotNull
    public final PriorityBlockingQueue<TraceEntry> getPendingEvents() {
        return pendingEvents;
    }

    public final boolean isThreadSamplingOn() {
        return threadSamplingOn;
    }

    public final boolean shouldDumpPureNative() {
        TraceConfigModel traceConfigModel = traceConfig;
        // Pure-native dumping is on if the config asks for it directly or if the config is
        // only-native. Both checks are false without a config.
        boolean bl = traceConfigModel == null ? false : traceConfigModel.dumpPureNative;
        return bl || this.isOnlyNative();
    }

    public final boolean isNativeCustomTraceEnabled() {
        TraceConfigModel traceConfigModel = traceConfig;
        return traceConfigModel == null ? false : traceConfigModel.enableNativeCustomTrace;
    }

    public final boolean isPerfMonitorEnabled() {
        TraceConfigModel traceConfigModel = traceConfig;
        return traceConfigModel == null ? false : traceConfigModel.enablePerfMonitor;
    }

    public final boolean isSingleThreadSampling() {
        TraceConfigModel traceConfigModel = this.getTraceConfig();
        // Only a policy value of exactly 1 counts as single-thread sampling.
        return traceConfigModel == null ? false : traceConfigModel.samplingThreadPolicy == 1L;
    }

    public final boolean isOnlyNative() {
        TraceConfigModel traceConfigModel = traceConfig;
        return traceConfigModel == null ? false : traceConfigModel.onlyNative;
    }

    public final boolean isOnlyRunningThread() {
        TraceConfigModel traceConfigModel = traceConfig;
        return traceConfigModel == null ? false : traceConfigModel.onlyRunningThread;
    }

    public final int getPid() {
        return ((Number)pidLazy.getValue()).intValue();
    }

    @NotNull
    public final String getScene() {
        TraceConfigModel traceConfigModel = this.getTraceConfig();
        String scene = traceConfigModel == null ? null : traceConfigModel.scene;
        return scene == null ? "none" : scene;
    }

    public final int getSource() {
        TraceConfigModel traceConfigModel = this.getTraceConfig();
        return traceConfigModel == null ? 0 : traceConfigModel.source;
    }

    public final long getMillisTimestamp() {
        // Derived from the monotonic nanoTime clock, not wall time, so it is only good for
        // measuring intervals. For example, 2500000000 ns gives 2500 ms.
        return System.nanoTime() / 1000 / 1000;
    }

    public final long getMicroTimestamp() {
        return System.nanoTime() / 1000;
    }

    public final long getTraceType() {
        TraceConfigModel traceConfigModel = this.getTraceConfig();
        return traceConfigModel == null ? 0L : traceConfigModel.type;
    }

    @NotNull
    public final String getTraceFileName() {
        String string = traceFileName;
        // Returns an empty name until loadTask has built one.
        return string == null ? "" : string;
    }

    public final boolean isTypeNotSeven() {
        TraceConfigModel traceConfigModel = traceConfig;
        // Also returns true when no config is loaded.
        return !(traceConfigModel != null && traceConfigModel.type == 7L);
    }

    public final boolean shouldUseFastUnwind() {
        // The static fastUnwindDisabled switch overrides the config and forces fast unwinding off.
        if (fastUnwindDisabled) {
            return false;
        }
        TraceConfigModel traceConfigModel = this.getTraceConfig();
        return traceConfigModel == null ? false : traceConfigModel.useFastUnwind;
    }

    public final void setThreadSamplingOn(boolean bl) {
        threadSamplingOn = bl;
    }

    public final void setThreadFilterPattern(@Nullable Pattern pattern) {
        threadFilterPattern = pattern;
    }

    /**
     * Returns true only when the config was accepted. A null config or a capture in progress
     * returns false and leaves every field unchanged.
     */
    public final boolean loadTask(@Nullable TraceConfigModel traceConfigModel) {
        if (traceConfigModel == null) {
            return false;
        }
        // a new task may only be loaded while no trace is being captured
        if (TraceState.INSTANCE.getState() == TraceState.State.AFTER_END_TRACE || TraceState.INSTANCE.getState() == TraceState.State.BEFORE_INIT || TraceState.INSTANCE.getState() == TraceState.State.AFTER_INIT) {
            // The hour uses the 24-hour field, and the random suffix is what keeps names from the
            // same second apart.
            String resultTime = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
            traceConfig = traceConfigModel;
            // Writes the static keepPushModel field through the instance, so the new keep-push
            // settings are taken together with the new config.
            this.keepPushModel = BridgeConfigMapImpl.INSTANCE.getKeepPushPerformance();
            // file name: time-scene-sceneValue-singleThreadSampling-random suffix
            StringBuilder builder = new StringBuilder();
            builder.append(resultTime);
            builder.append('-');
            // getScene already reads the config assigned just above, so the name uses the new
            // scene, or "none" if the new config has none.
            builder.append(this.getScene());
            builder.append('-');
            builder.append((long)BridgeConfigMapImpl.INSTANCE.getSceneValue(this.getScene()));
            builder.append('-');
            builder.append(this.isSingleThreadSampling());
            builder.append('-');
            // The inclusive range 1..8 makes the suffix exactly eight characters long. Each
            // character is drawn on its own from allChars.
            Iterable<Integer> range = new IntRange(1, 8);
            ArrayList<Character> randomSuffix = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator<Integer> iterator = range.iterator();
            while (iterator.hasNext()) {
                ((IntIterator)iterator).nextInt();
                String allChars = "ABCDEFGHIJKLMNOPQRSTUVWXTZabcdefghiklmnopqrstuvwxyz0123456789";
                char randomChar = StringsKt.random(allChars, Random.Default);
                randomSuffix.add(Character.valueOf(randomChar));
            }
            // The empty separator, prefix and postfix plus a limit of -1 join all eight characters
            // with nothing in between.
            builder.append(CollectionsKt.joinToString(randomSuffix, "", "", "", -1, "...", null));
            traceFileName = builder.toString();
            TraceConfigModel traceConfigModel2 = traceConfig;
            String threadFilter = traceConfigModel2 == null ? null : traceConfigModel2.threadFilter;
            // A config without a threadFilter leaves the pattern from the previous task in place.
            // Only a non-null filter replaces or clears it.
            if (threadFilter != null) {
                try {
                    // A blank or whitespace-only filter clears the pattern rather than compiling
                    // one that would match every name.
                    if (StringsKt.trim((CharSequence)threadFilter).toString().length() != 0) {
                        Pattern pattern = Pattern.compile(threadFilter);
                        TraceContext.INSTANCE.setThreadFilterPattern(pattern);
                    } else {
                        TraceContext.INSTANCE.setThreadFilterPattern(null);
                    }
                }
                catch (Throwable throwable) {
                    // A filter that fails to compile as a regex also clears the pattern, so
                    // loadTask still returns true and loading is not aborted.
                    TraceContext.INSTANCE.setThreadFilterPattern(null);
                    Intrinsics.stringPlus("regexPattern:", Log.getStackTraceString(throwable));
                }
            }
            return true;
        }
        // Reached when a capture is between init and end trace. The new task is rejected and the
        // current config stays in use.
        Intrinsics.stringPlus("[loadTask] \u6b63\u5728\u6293\u53d6 \u4e0d\u5141\u8bb8\u52a0\u8f7d\u65b0\u4efb\u52a1 currentState:", TraceState.INSTANCE.getState());
        return false;
    }

    /**
     * Supplies the process id to pidLazy. Its zero-argument Lambda constructor matches the arity
     * of Function0.
     */
    public static final class PidProvider
    extends Lambda<Integer>
    implements Function0<Integer> {
        public static final PidProvider INSTANCE = new PidProvider();

        public PidProvider() {
            super(0);
        }

        @NotNull
        public final Integer invoke() {
            return android.os.Process.myPid();
        }
    }
}
