/*
 * Runs as an RxJava Action when a stage finishes. It reads the channel result from a shared
 * reference holder and, when one is present, caches it in EngineEventRegistry under the channel
 * code. It then always reports the stage end to ChannelStateUpdater, with a record that spans the
 * start time and the current server time. The holder is read only when run executes, so it
 * reflects whatever was stored into it before completion.
 */
package app.engine.event;

import com.kwai.robust.PatchProxy;

import app.event4.BaseEngineEvent;
import app.event4.ChannelResult;
import app.event4.EngineResultEvent;
import app.model2.SampleRecord;
import app.ntp.sync.ServerTime;
import io.reactivex.functions.Action;
import channel.ChannelStateUpdater;
import kotlin.jvm.internal.Ref;

/**
 * An action that caches the held channel result, when present,
 * and reports the stage end with its start and end times.
 * 一个动作：若持有通道结果则缓存它，并报告阶段结束及其开始和结束时间。
 */
public final class CompletionReporter implements Action {

    public final Ref.ObjectRef<ChannelResult<?, ?>> holder;
    public final int code;
    public final long startTime;
    public final EngineResultEvent event;

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, CompletionReporter.class, "1")) return;

        ChannelResult<?, ?> result = this.holder.element;
        if (result != null) {
            // Param 0 gives the cache key "code_0", so code 12 is stored as "12_0". The stored
            // string is the text of the event's engineResult.
            EngineEventRegistry.instance.cacheEvent(
                    this.code,
                    0,
                    String.valueOf(((BaseEngineEvent) this.event).engineResult),
                    result
            );
        }

        SampleRecord state = new SampleRecord(
                null, null, null,
                this.startTime,
                ServerTime.currentServerTimeMillis(),
                null,
                0L,
                103,
                null
        );
        ChannelStateUpdater.reportEnd(this.code, this.holder.element, state);
    }

    public CompletionReporter(Ref.ObjectRef<ChannelResult<?, ?>> holder,
                              int code,
                              long startTime,
                              EngineResultEvent event) {
        this.holder = holder;
        this.code = code;
        this.startTime = startTime;
        this.event = event;
    }
}
