package app.engine.event;

import com.kwai.robust.PatchProxy;

import app.event4.ChannelResult;
import app.model2.SampleRecord;
import app.ntp.sync.ServerTime;
import io.reactivex.functions.Consumer;
import channel.ChannelStateUpdater;
import kotlin.jvm.internal.Ref;

/**
 * A consumer that reports the stage end with its start and end times when an error occurs.
 * 一个消费者，在出错时报告阶段结束及其开始和结束时间。
 *
 * @param <T> The type of the error source. 错误来源的类型。
 */
public final class ErrorReporter<T> implements Consumer {

    public final int code;
    public final Ref.ObjectRef<ChannelResult<?, ?>> holder;
    public final long startTime;

    @Override
    public void accept(Object err) {
        // err must be a Throwable. The cast happens before PatchProxy is consulted.
        Throwable error = (Throwable) err;
        if (PatchProxy.applyVoidOneRefs(error, this, ErrorReporter.class, "1")) return;

        // The end time is read at report time, so the stage spans from the stored startTime to the
        // moment of failure.
        SampleRecord state = new SampleRecord(
                null, null, null,
                startTime,
                ServerTime.currentServerTimeMillis(),
                null,
                0L,
                103,
                null
        );
        // holder.element is whatever result was stored before the error, and it may be null.
        ChannelStateUpdater.reportEnd(code, holder.element, state);
    }

    public ErrorReporter(int code,
                         Ref.ObjectRef<ChannelResult<?, ?>> holder,
                         long startTime) {
        this.code = code;
        this.holder = holder;
        this.startTime = startTime;
    }
}
