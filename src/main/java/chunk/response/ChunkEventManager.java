/*
 * Holds per-request timing fields and one lazily created RequestStats that ChunkParser fills while
 * parsing, and hands those stats to the optional listener when notified.
 */
package chunk.response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;

import stats.RequestStats;

//chunk接口事件管理器
public final class ChunkEventManager {
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final String tag;
    @Nullable
    public ChunkEventListener listener;
    /**
     * Zero until the first chunk is delivered, so the first chunk's interval cost is recorded as
     * 0.
     */
    public long chunkStartTime;
    public long dataStartTime;
    public long chunkIntervalCost;
    public long dataReadCost;
    //统计数据
    @NotNull
    public final Lazy stats = LazyKt.lazy(StatsFactory.INSTANCE);

    static {
        tag = "ChunkEventManager";
    }

    @NotNull
    public final RequestStats getStats() {
        return (RequestStats) stats.getValue();
    }

    /**
     * Does nothing when no listener is set; each call passes the same stats object.
     */
    public final void notifyListener() {
        ChunkEventListener listener = this.listener;
        if (listener != null) {
            listener.onStatsReady(getStats());
        }
    }

    public static final class Companion {
        public Companion() {}
    }
}
