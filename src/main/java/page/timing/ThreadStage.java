package page.timing;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The stages of one thread of a page (main thread, a request, a script engine), with its params.
 */
public final class ThreadStage {
    @NotNull
    public final String threadName;
    @NotNull
    public final List<Stage> stages;
    @NotNull
    public Map<String, Object> threadParams;
    @Nullable
    public List<Map<String, Object>> shareThreadParams;

    public ThreadStage(@NotNull String threadName, @NotNull List<Stage> stages, @NotNull Map<String, Object> threadParams, @Nullable List<Map<String, Object>> shareThreadParams) {
        this.threadName = threadName;
        this.stages = stages;
        this.threadParams = threadParams;
        this.shareThreadParams = shareThreadParams;
    }

    // Bit 4 of mask leaves threadParams unset (a new empty map), bit 8 shareThreadParams (null).
    public ThreadStage(@NotNull String threadName, @NotNull List<Stage> stages, @Nullable Map<String, Object> threadParams, @Nullable List<Map<String, Object>> shareThreadParams, int mask, DefaultConstructorMarker marker) {
        this(threadName, stages, (mask & 4) != 0 || threadParams == null ? new LinkedHashMap<>() : threadParams, (mask & 8) != 0 ? null : shareThreadParams);
    }
}
