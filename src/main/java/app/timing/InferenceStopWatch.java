/*
 * A StopWatch subclass that mirrors each start, lap and stop into a native stopwatch named by the
 * task, inference and stopwatch ids given at construction. Each override first runs the base
 * StopWatch logic and then calls the matching LuaNativeUtil function with the same ids. lap and
 * stop return the base TimeRange unchanged, so callers see the local timing whatever the native
 * side does.
 */
package app.timing;

import cn.vimfung.luascriptcore.LuaNativeUtil;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.common.utils.StopWatch;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public class InferenceStopWatch extends StopWatch {
    @NotNull
    public final String taskId;
    @NotNull
    public final String inferenceId;
    @NotNull
    public final String stopWatchId;

    @Override
    public void start() {
        if (PatchProxy.applyVoid(this, InferenceStopWatch.class, "1")) {
            return;
        }
        super.start();
        // Called after super.start(), so the local timer has started before the native one is
        // notified.
        LuaNativeUtil.safelyStartUniversalStopWatch(this.taskId, this.inferenceId, this.stopWatchId);
    }

    @Override
    @NotNull
    public TimeRange stop(@NotNull String tag) {
        Object result = PatchProxy.applyOneRefs(tag, this, InferenceStopWatch.class, "2");
        if (result != PatchProxyResult.class) {
            return (TimeRange) result;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        TimeRange stop = super.stop(tag);
        // The native stop receives the same tag as the local one, which pairs the two records.
        LuaNativeUtil.safelyStopUniversalStopWatch(taskId, inferenceId, stopWatchId, tag);
        return stop;
    }

    @Override
    @NotNull
    public TimeRange lap(@NotNull String tag) {
        Object result = PatchProxy.applyOneRefs(tag, this, InferenceStopWatch.class, "3");
        if (result != PatchProxyResult.class) {
            return (TimeRange) result;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        TimeRange lap = super.lap(tag);
        LuaNativeUtil.safelyLapUniversalStopWatch(taskId, inferenceId, stopWatchId, tag);
        return lap;
    }

    public InferenceStopWatch(@NotNull String taskId, @NotNull String inferenceId, @NotNull String stopWatchId) {
        // The base object is built before the id checks run, so a null id is rejected only after
        // super returns.
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(inferenceId, "inferenceId");
        Intrinsics.checkNotNullParameter(stopWatchId, "stopWatchId");

        this.taskId = taskId;
        this.inferenceId = inferenceId;
        this.stopWatchId = stopWatchId;
    }
}
